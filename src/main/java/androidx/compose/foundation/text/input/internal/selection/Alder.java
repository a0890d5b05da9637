/*
 * A Function1 bound to a TextFieldSelectionState that forwards the call argument to one of two
 * gesture helpers.
 */
package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class Alder implements Function1 {
    public final TextFieldSelectionState state;
    public final int kind;

    public Alder(TextFieldSelectionState textFieldSelectionState, int i) {
        this.kind = i;
        this.state = textFieldSelectionState;
    }

    @Override
    public final Object invoke(Object p0) {

        // Kind 0 treats the argument as an Offset. Any other kind treats it as a Throwable, so the
        // same instance type serves both a position callback and an error callback.
        switch (this.kind) {
            case 0:
                return TextFieldSelectionState$cursorHandleGestures$2$3.abloom(this.state, (Offset) p0);
            default:
                return TextFieldSelectionState$selectionHandleGestures$2.abloom(this.state, (Throwable) p0);
        }
    }
}
