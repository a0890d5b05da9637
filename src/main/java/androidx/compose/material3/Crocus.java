/*
 * Captures a compose view and an int so that a Function2 invoked with a Composer and a boxed int
 * can call back into one of two dialog layout classes.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function2;

public final class Crocus implements Function2 {
    public final int abloom;
    /**
     * This field is declared as AbstractComposeView but downcast in invoke. For kind 0 it must be
     * a ModalBottomSheetDialogLayout, and for any other kind a
     * ModalWideNavigationRailDialogLayout, or a ClassCastException follows.
     */
    public final AbstractComposeView afterRain;
    public final int acornShell;

    public Crocus(AbstractComposeView view, int index, int kind) {
        this.abloom = kind;
        this.afterRain = view;
        this.acornShell = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.abloom) {
            case 0:
                return ModalBottomSheetDialogLayout.acornShell((ModalBottomSheetDialogLayout) this.afterRain, this.acornShell, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ModalWideNavigationRailDialogLayout.acornShell((ModalWideNavigationRailDialogLayout) this.afterRain, this.acornShell, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
