/*
 * Captures a Serializable and a second object and, as a Kotlin Function2, forwards them with both
 * invoke arguments to one of three scroll helpers.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import com.solravia.selvanex.AnchorThresholdFunction;
import com.solravia.selvanex.LongValueHolder;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

// Dispatches to one of several call targets, selected by abloom.
public final class Birch implements Function2 {
    public final Object afterRain;
    public final Serializable acornShell;
    public final int abloom;
    public Birch(int i, Serializable p, Object p2) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = p2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // With abloom 0 it expects an AnchorThresholdFunction, a ScrollScope and two Floats. Value
        // 1 and every other value both expect a LongValueHolder and two Offsets, and differ in the
        // scope: Scroll2DScope versus NestedScrollScope.
        switch (this.abloom) {
            case 0:
                return ScrollExtensionsKt$animateScrollBy$2.abloom((AnchorThresholdFunction)this.acornShell, (ScrollScope)this.afterRain, (Float)p1, (Float)p2);

            case 1:
                return ScrollExtensionsKt$animateScrollBy$4.abloom((LongValueHolder)this.acornShell, (Scroll2DScope)this.afterRain, (Offset)p1, (Offset)p2);

            default:
                return Scrollable2DKt$semanticsScrollBy$2.abloom((LongValueHolder)this.acornShell, (NestedScrollScope)this.afterRain, (Offset)p1, (Offset)p2);
        }
    }

}
