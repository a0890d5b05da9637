/*
 * A no-argument function object whose only field, kind, selects one of eight static calls. Kinds 0
 * and 1 reach DatePickerKt$HorizontalMonthsList$1 and kinds 2 and 3 reach
 * DateRangePickerKt$VerticalMonthsList$1. Kinds 4 to 6 reach the EnterAlways, ExitAlways and
 * ExitUntilCollapsed scroll behaviours, and any other value reaches PinnedScrollBehavior.abloom.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class ScrollBehaviorFunction0 implements Function0 {

    public final int kind;

    public ScrollBehaviorFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 1 and 2 both call afterRain, and kinds 0 and 3 both call acornShell, but each
            // pair calls them on different classes.
            case 0:
                return DatePickerKt$HorizontalMonthsList$1.acornShell();
            case 1:
                return DatePickerKt$HorizontalMonthsList$1.afterRain();
            case 2:
                return DateRangePickerKt$VerticalMonthsList$1.afterRain();
            case 3:
                return DateRangePickerKt$VerticalMonthsList$1.acornShell();
            case 4:
                return EnterAlwaysScrollBehavior.abloom();
            case 5:
                return ExitAlwaysScrollBehavior.abloom();
            case 6:
                return ExitUntilCollapsedScrollBehavior.abloom();
            default:
                return PinnedScrollBehavior.abloom();
        }
    }
}
