package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

// Forwards a pointer change and its offset to the default start detector.
public final class Amber implements Function2 {
    public Amber() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a PointerInputChange and p2 an Offset, or the cast throws.
        return DragAndDropSourceDefaults$DefaultStartDetector$1$1$1.alderBark((PointerInputChange)p1, (Offset)p2);
    }

}
