/*
 * Binds a WindowInsetsNestedScrollConnection to one of two single-argument callbacks and returns
 * the helper's result. With abloom 0 it receives a DisposableEffectScope and calls
 * WindowInsetsConnection_androidKt.abloom. Otherwise it receives an Animatable and calls the fling
 * helper.
 */
package androidx.compose.foundation.layout;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class Blossom implements Function1 {
    // Selects the lambda body run by invoke.
    public final int abloom;
    public final WindowInsetsNestedScrollConnection acornShell;

    public Blossom(WindowInsetsNestedScrollConnection windowInsetsNestedScrollConnection, int i) {
        this.abloom = i;
        this.acornShell = windowInsetsNestedScrollConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.abloom) {
            case 0:
                return WindowInsetsConnection_androidKt.abloom(this.acornShell, (DisposableEffectScope) obj);
            // Any abloom other than 0 takes this branch.
            default:
                return WindowInsetsNestedScrollConnection$fling$3$1.abloom(this.acornShell, (Animatable) obj);
        }
    }
}
