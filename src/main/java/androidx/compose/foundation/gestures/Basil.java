/*
 * Pairs two captured objects and forwards each DragEvent.DragDelta, as a Kotlin Function1, to one
 * of three drag helpers.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Basil implements Function1 {
    public final Object acornShell;
    public final Object afterRain;
    public final int abloom;
    public Basil(Object p, Object p2, int i) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = p2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // With abloom 0 it expects a Drag2DScope and a Draggable2DNode, with 1 a DragScope and a
        // DraggableNode, and with any other value a NestedScrollScope and a ScrollingLogic. The
        // scope always comes first.
        switch (this.abloom) {
            case 0:
                return Draggable2DNode$drag$2.abloom((Drag2DScope)this.acornShell, (Draggable2DNode)this.afterRain, (DragEvent.DragDelta)p);

            case 1:
                return DraggableNode$drag$2.abloom((DragScope)this.acornShell, (DraggableNode)this.afterRain, (DragEvent.DragDelta)p);

            default:
                return ScrollableNode$drag$2$1.abloom((NestedScrollScope)this.acornShell, (ScrollingLogic)this.afterRain, (DragEvent.DragDelta)p);
        }
    }

}
