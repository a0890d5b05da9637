/*
 * Adapts a captured Function2 into a Kotlin Function1 over PointerInputChange by passing both to
 * one of three drag-gesture helpers.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Dispatches to one of several call targets, selected by abloom.
public final class Bamboo implements Function1 {
    public final Function2 acornShell;
    public final int abloom;
    public Bamboo(Function2 p, int i) {
        this.abloom = i;
        this.acornShell = p;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Value 0 calls the after-long-press class, 1 the horizontal class and every other value
        // the vertical class. The first calls abloom on its class, while the other two call
        // acornShell.
        switch (this.abloom) {
            case 0:
                return DragGestureDetectorKt$detectDragGesturesAfterLongPress$5.abloom(this.acornShell, (PointerInputChange)p);

            case 1:
                return DragGestureDetectorKt$detectHorizontalDragGestures$5.acornShell(this.acornShell, (PointerInputChange)p);

            default:
                return DragGestureDetectorKt$detectVerticalDragGestures$5.acornShell(this.acornShell, (PointerInputChange)p);
        }
    }

}
