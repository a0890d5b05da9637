/*
 * Builds a Kotlin Function1 around a fixed AnchoredDraggableNode and AnchoredDragScope, forwarding
 * each input to one of two static helpers.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Alder implements Function1 {
    public final AnchoredDraggableNode acornShell;
    public final AnchoredDragScope afterRain;
    public final int abloom;
    public Alder(AnchoredDraggableNode p, AnchoredDragScope p2, int i) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = p2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // With abloom 0 the input must be an Offset; any other value expects a
        // DragEvent.DragDelta. Both branches pass the captured node and scope first, in that
        // order.
        switch (this.abloom) {
            case 0:
                return AnchoredDraggableNode$drag$2.abloom(this.acornShell, this.afterRain, (Offset)p);

            default:
                return AnchoredDraggableNode$drag$2.acornShell(this.acornShell, this.afterRain, (DragEvent.DragDelta)p);
        }
    }

}
