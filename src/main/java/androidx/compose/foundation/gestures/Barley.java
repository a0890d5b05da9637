/*
 * Adapts an AnchorThresholdFunction into a Kotlin Function2 that takes a PointerInputChange and a
 * Float, forwarding all three to a horizontal or a vertical drag helper.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputChange;

import com.solravia.selvanex.AnchorThresholdFunction;

import kotlin.jvm.functions.Function2;

// Dispatches to one of several call targets, selected by abloom.
public final class Barley implements Function2 {
    public final AnchorThresholdFunction acornShell;
    public final int abloom;
    public Barley(AnchorThresholdFunction p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.abloom;
        PointerInputChange change = (PointerInputChange)p1;
        // The Float is unboxed before the switch. A null second argument therefore throws
        // NullPointerException before either helper runs.
        float floatValue = (Float)p2;
        // Only abloom 0 returns inside the switch; every other value falls through to the vertical
        // helper below.
        switch (i) {
            case 0:
                return DragGestureDetectorKt$detectHorizontalDragGestures$5.abloom(this.acornShell, change, floatValue);
        }
        return DragGestureDetectorKt$detectVerticalDragGestures$5.abloom(this.acornShell, change, floatValue);
    }

}
