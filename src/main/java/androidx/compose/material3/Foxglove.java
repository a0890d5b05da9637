/*
 * Binds SnackbarData into a Function0 whose result comes from one of three snackbar helpers,
 * chosen by kind.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class Foxglove implements Function0 {
    public final int abloom;
    public final SnackbarData acornShell;

    public Foxglove(SnackbarData snackbarData, int kind) {
        this.abloom = kind;
        this.acornShell = snackbarData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes to the fade-in fade-out host helper, kind 1 to the action helper, and any
        // other value to the dismiss action helper. None of them take a call-time argument.
        switch (this.abloom) {
            case 0:
                return SnackbarHostKt$FadeInFadeOutWithScale$1$1.acornShell(this.acornShell);
            case 1:
                return SnackbarKt$Snackbar$actionComposable$1.abloom(this.acornShell);
            default:
                return SnackbarKt$Snackbar$dismissActionComposable$1.abloom(this.acornShell);
        }
    }
}
