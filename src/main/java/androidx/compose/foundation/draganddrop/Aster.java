/*
 * Turns a captured object into a Kotlin Function1 by pairing it with the invoke argument and
 * forwarding both to one of four static helpers. The helper's result becomes the result of invoke.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Aster implements Function1 {
    public final Object acornShell;
    public final int abloom;
    public Aster(Object p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Cases 0 to 2 require acornShell to be a DragAndDropStartDetectorScope, a
        // DragAndDropTargetNode or a DragSourceNodeWithDefaultPainter. Every other value,
        // negatives included, casts it to CacheDrawScopeDragShadowCallback.
        switch (this.abloom) {
            case 0:
                return DragAndDropSourceDefaults$DefaultStartDetector$1$1$1.acornShell((DragAndDropStartDetectorScope)this.acornShell, (Offset)p);

            case 1:
                return DragAndDropTargetNode.abloom((DragAndDropTargetNode)this.acornShell, (DragAndDropEvent)p);

            case 2:
                return DragSourceNodeWithDefaultPainter.abloom((DragSourceNodeWithDefaultPainter)this.acornShell, (DrawScope)p);

            default:
                return LegacyDragSourceNodeWithDefaultPainter.abloom((CacheDrawScopeDragShadowCallback)this.acornShell, (DrawScope)p);
        }
    }

}
