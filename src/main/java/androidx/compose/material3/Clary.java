/*
 * Adapts one EnterAlwaysSearchBarScrollBehavior to the one-argument Function1 interface. Each
 * invoke call is forwarded to one of three static helpers, chosen by a kind code that is set once
 * in the constructor.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class Clary implements Function1 {
    /**
     * The kind code never changes after construction. Values 0 and 1 each select their own helper,
     * and every other value falls to the default branch.
     */
    public final int abloom;
    public final EnterAlwaysSearchBarScrollBehavior acornShell;

    public Clary(EnterAlwaysSearchBarScrollBehavior behavior, int kind) {
        this.abloom = kind;
        this.acornShell = behavior;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to suit the branch: an AnimationScope for 0, a boxed Float that is
        // unboxed for 1, and an IntSize otherwise. An argument of the wrong type throws
        // ClassCastException.
        switch (this.abloom) {
            case 0:
                return EnterAlwaysSearchBarScrollBehavior.afterRain(this.acornShell, (AnimationScope) obj);
            case 1:
                return EnterAlwaysSearchBarScrollBehavior.autumnBreeze(this.acornShell, ((Float) obj).floatValue());
            default:
                return EnterAlwaysSearchBarScrollBehavior.autumnGold(this.acornShell, (IntSize) obj);
        }
    }
}
