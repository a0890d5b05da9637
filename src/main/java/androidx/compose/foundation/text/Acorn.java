/*
 * A Function1 that routes its argument to one of three static helpers chosen by a kind fixed at
 * construction. The captured target is cast to whatever type the chosen case expects.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
    /**
     * The target is held untyped because each kind needs a different type. The caller must pair it
     * with the matching kind.
     */
    public final Object target;
    public final int kind;

    public Acorn(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {

        // Kind 0 expects an ArrayList target and a PlacementScope argument. Kind 1 expects a
        // TextFieldSelectionManager and an Offset. Any other value expects a State and an Offset.
        // A mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AnnotatedStringResolveInlineContentKt$InlineChildren$1$2$1.abloom((ArrayList) this.target, (Placeable.PlacementScope) p0);
            case 1:
                return CoreTextFieldKt$TextFieldCursorHandle$2$1$1$2.abloom((TextFieldSelectionManager) this.target, (Offset) p0);
            default:
                return TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1.abloom((State) this.target, (Offset) p0);
        }
    }
}
