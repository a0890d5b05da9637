/*
 * A one-argument function object bound to a DateRangePickerState. Kind 0 forwards a DisplayMode
 * argument to DateRangePickerKt$DateRangePicker$5.abloom. Any other kind unboxes a Long argument
 * and forwards it to DateRangePickerKt$DateRangePicker$6.acornShell.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class DateRangePickerStateFunction1 implements Function1 {

    public final int kind;
    public final DateRangePickerState state;

    public DateRangePickerStateFunction1(DateRangePickerState dateRangePickerState, int i) {
        this.kind = i;
        this.state = dateRangePickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DateRangePickerState state = this.state;
                DisplayMode mode = (DisplayMode) obj;
                return DateRangePickerKt$DateRangePicker$5.abloom(state, mode);
            default:
                DateRangePickerState state2 = this.state;
                // A null argument throws NullPointerException during this unboxing.
                long longValue = ((Long) obj).longValue();
                return DateRangePickerKt$DateRangePicker$6.acornShell(state2, longValue);
        }
    }
}
