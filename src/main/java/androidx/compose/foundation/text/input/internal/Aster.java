package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import com.solravia.selvanex.IntWrapper;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 that captures two objects and a kind. It passes both objects to a text-field cursor
 * or pointer helper.
 */
public final class Aster implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public Aster(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {

        // Kind 0 needs a TextFieldCoreModifierNode with an IntWrapper. Any other kind needs a
        // TextFieldSelectionState with a TextFieldDecoratorModifierNode. Note that the field order
        // differs between the two cases.
        switch (this.kind) {
            case 0:
                return TextFieldCoreModifierNode$startCursorJob$1.abloom((TextFieldCoreModifierNode) this.first, (IntWrapper) this.second);
            default:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1.abloom((TextFieldSelectionState) this.first, (TextFieldDecoratorModifierNode) this.second);
        }
    }
}
