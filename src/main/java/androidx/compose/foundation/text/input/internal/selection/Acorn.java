/*
 * A Function0 that runs one of two selection-related helpers on a captured target.
 */
package androidx.compose.foundation.text.input.internal.selection;

import kotlin.jvm.functions.Function0;

public final class Acorn implements Function0 {
    public final Object target;
    public final int kind;

    public Acorn(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {

        // Kind 0 requires a TextFieldMagnifierNodeImpl28 target. Any other value requires a
        // TextFieldSelectionState.
        switch (this.kind) {
            case 0:
                return TextFieldMagnifierNodeImpl28$restartAnimationJob$1.abloom((TextFieldMagnifierNodeImpl28) this.target);
            default:
                return TextFieldSelectionState$selectionHandleGestures$2$2.abloom((TextFieldSelectionState) this.target);
        }
    }
}
