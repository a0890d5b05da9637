/*
 * Binds a ModalWideNavigationRailDialogWrapper into a Function1. Each call goes back either into
 * the wrapper class with an OnBackPressedCallback or into WideNavigationRail_androidKt with a
 * DisposableEffectScope.
 */
package androidx.compose.material3;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class Daylily implements Function1 {
    public final int abloom;
    public final ModalWideNavigationRailDialogWrapper acornShell;

    public Daylily(ModalWideNavigationRailDialogWrapper wrapper, int kind) {
        this.abloom = kind;
        this.acornShell = wrapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an OnBackPressedCallback argument and any other kind expects a
        // DisposableEffectScope. A mismatch throws ClassCastException.
        switch (this.abloom) {
            case 0:
                return ModalWideNavigationRailDialogWrapper.acornShell(this.acornShell, (OnBackPressedCallback) obj);
            default:
                return WideNavigationRail_androidKt.acornShell(this.acornShell, (DisposableEffectScope) obj);
        }
    }
}
