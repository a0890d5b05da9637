/*
 * Pairs two captured objects with a one-argument call selected by abloom. Branches 0 and 1 hand a
 * GraphicsLayer, a LazyLayoutItemAnimation and an Animatable to the appearance and disappearance
 * helpers. Any other value hands a LazySaveableStateHolder, an untyped object and a
 * DisposableEffectScope to the holder's helper.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
    public final Object acornShell;
    public final Object afterRain;
    // Selects the lambda body run by invoke.
    public final int abloom;

    public Acorn(Object obj, Object obj2, int i) {
        this.abloom = i;
        this.acornShell = obj;
        this.afterRain = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.abloom) {
            case 0:
                return LazyLayoutItemAnimation$animateAppearance$2.abloom((GraphicsLayer) this.acornShell, (LazyLayoutItemAnimation) this.afterRain, (Animatable) obj);
            case 1:
                return LazyLayoutItemAnimation$animateDisappearance$1.abloom((GraphicsLayer) this.acornShell, (LazyLayoutItemAnimation) this.afterRain, (Animatable) obj);
            default:
                // afterRain is passed uncast here, so in this branch it may be any object; in
                // branches 0 and 1 it must be a LazyLayoutItemAnimation.
                return LazySaveableStateHolder.acornShell((LazySaveableStateHolder) this.acornShell, this.afterRain, (DisposableEffectScope) obj);
        }
    }
}
