package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Blossom implements Function1 {
    public final Object acornShell;
    public final int abloom;
    public Blossom(Object p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // acornShell is a nested scroll scope for abloom 0, a ScrollingLogic2D for 1, and a
        // TransformableNode otherwise. Case 0 takes a DragDelta; the others take an Offset.
        switch (this.abloom) {
            case 0:
                return Scrollable2DNode$drag$2$1.abloom((NestedScrollScope)this.acornShell, (DragEvent.DragDelta)p);

            case 1:
                return ScrollingLogic2D.abloom((ScrollingLogic2D)this.acornShell, (Offset)p);

            default:
                return TransformableNode.abloom((TransformableNode)this.acornShell, (Offset)p);
        }
    }

}
