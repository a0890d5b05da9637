/*
 * A no-argument function over one captured object. abloom 0, 1 and 2 treat it as a
 * LazyLayoutSemanticsModifierNode and call three different static helpers. Any other value treats
 * it as a LazyLayoutItemAnimator.
 */
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function0;

public final class Azalea implements Function0 {
    public Azalea(Object obj, int i) {
        this.abloom = i;
        // The object is stored uncast, so a mismatch with abloom only surfaces as a
        // ClassCastException when invoke runs.
        this.acornShell = obj;
    }

    public final Object acornShell;
    // Selects the lambda body run by invoke.
    public final int abloom;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.abloom) {
            case 0:
                return LazyLayoutSemanticsModifierNode.alderBark((LazyLayoutSemanticsModifierNode) this.acornShell);
            case 1:
                return LazyLayoutSemanticsModifierNode.afterRain((LazyLayoutSemanticsModifierNode) this.acornShell);
            case 2:
                return LazyLayoutSemanticsModifierNode.acornShell((LazyLayoutSemanticsModifierNode) this.acornShell);
            default:
                return LazyLayoutItemAnimator.ItemInfo.abloom((LazyLayoutItemAnimator) this.acornShell);
        }
    }
}
