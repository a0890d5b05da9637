/*
 * Captures an AnchorThresholdFunction, a TransformScope and a long, and as a Kotlin Function1
 * passes them with each AnimationScope to a rotate or a zoom animation helper.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationScope;

import com.solravia.selvanex.AnchorThresholdFunction;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Bramble implements Function1 {
    public final AnchorThresholdFunction acornShell;
    public final TransformScope afterRain;
    public final long alderBark;
    public final int abloom;
    public Bramble(AnchorThresholdFunction p, TransformScope transformScope, long p3, int i) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = transformScope;
        this.alderBark = p3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // abloom 0 selects the rotate helper and any other value the zoom helper. Both receive the
        // three captured values in the same order, followed by the AnimationScope.
        switch (this.abloom) {
            case 0:
                return TransformableStateKt$animateRotateBy$3.abloom(this.acornShell, this.afterRain, this.alderBark, (AnimationScope)p);

            default:
                return TransformableStateKt$animateZoomBy$4.abloom(this.acornShell, this.afterRain, this.alderBark, (AnimationScope)p);
        }
    }

}
