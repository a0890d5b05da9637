/*
 * Wraps an AnchorThresholdFunction and a Function1 as a one-argument function. It unboxes a Float
 * and hands all three to one of two static helpers on SnapFlingBehavior$fling$result$1, chosen by
 * abloom.
 */
package androidx.compose.foundation.gestures.snapping;

import com.solravia.selvanex.AnchorThresholdFunction;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
    // Selects the lambda body run by invoke.
    public final int abloom;
    public final Function1 afterRain;
    public final AnchorThresholdFunction acornShell;

    public Acorn(AnchorThresholdFunction anchorThresholdFunction, Function1 function1, int i) {
        this.abloom = i;
        this.acornShell = anchorThresholdFunction;
        this.afterRain = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float floatValue;
        switch (this.abloom) {
            case 0:
                floatValue = ((Float) obj).floatValue();
                return SnapFlingBehavior$fling$result$1.acornShell(this.acornShell, this.afterRain, floatValue);
            // Every abloom value other than 0 lands here and calls abloom. In both branches obj
            // must be a Float, or the cast throws ClassCastException.
            default:
                floatValue = ((Float) obj).floatValue();
                return SnapFlingBehavior$fling$result$1.abloom(this.acornShell, this.afterRain, floatValue);
        }
    }
}
