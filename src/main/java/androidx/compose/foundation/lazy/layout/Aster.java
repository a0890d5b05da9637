/*
 * Binds a LazyLayoutSemanticsModifierNode to a one-argument callback. abloom 0 passes the raw
 * argument to autumnBreeze; any other value unboxes it as an Integer and calls abloom.
 */
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function1;

public final class Aster implements Function1 {
    // Selects the lambda body run by invoke.
    public final int abloom;
    public final LazyLayoutSemanticsModifierNode acornShell;

    public Aster(LazyLayoutSemanticsModifierNode lazyLayoutSemanticsModifierNode, int i) {
        this.abloom = i;
        this.acornShell = lazyLayoutSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue;
        switch (this.abloom) {
            case 0:
                return LazyLayoutSemanticsModifierNode.autumnBreeze(this.acornShell, obj);
            default:
                // Only this branch requires an Integer; branch 0 forwards obj without any cast.
                intValue = ((Integer) obj).intValue();
                return LazyLayoutSemanticsModifierNode.abloom(this.acornShell, intValue);
        }
    }
}
