/*
 * Serves two separate Function1 uses, each set up by its own constructor: semantics for a snackbar
 * host entry, and a graphics layer block for the modal wide navigation rail. The Object fields
 * hold different types depending on the kind, and invoke casts them back.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class Freesia implements Function1 {
    public final int abloom;
    /**
     * Holds a String for kind 0 and an Animatable for kind 1.
     */
    public final Object afterRain;
    /**
     * Holds SnackbarData for kind 0 and a RailPredictiveBackState for kind 1.
     */
    public final Object alderBark;
    public final boolean acornShell;

    public Freesia(boolean announce, String value, SnackbarData snackbarData) {
        this.abloom = 0;
        this.acornShell = announce;
        this.afterRain = value;
        this.alderBark = snackbarData;
    }

    public Freesia(Animatable animatable, RailPredictiveBackState railPredictiveBackState, boolean flag) {
        // This constructor sets kind 1. The boolean comes last here but first in the other
        // constructor.
        this.abloom = 1;
        this.afterRain = animatable;
        this.alderBark = railPredictiveBackState;
        this.acornShell = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the two constructors set the kind, so the default branch is reached exactly when
        // the kind is 1.
        switch (this.abloom) {
            case 0:
                return SnackbarHostKt$FadeInFadeOutWithScale$1$1.abloom(this.acornShell, (String) this.afterRain, (SnackbarData) this.alderBark, (SemanticsPropertyReceiver) obj);
            default:
                return WideNavigationRailKt$ModalWideNavigationRailContent$5.abloom((Animatable) this.afterRain, (RailPredictiveBackState) this.alderBark, this.acornShell, (GraphicsLayerScope) obj);
        }
    }
}
