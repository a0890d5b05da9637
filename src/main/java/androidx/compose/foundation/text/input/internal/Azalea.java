/*
 * A Function0 that invokes one of three static helpers on a captured target, selected by kind.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class Azalea implements Function0 {
    public final Object target;
    public final int kind;

    public Azalea(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {

        // Kinds 0 and 1 both expect a TextFieldDecoratorModifierNode and differ only in the helper
        // called. Any other kind expects a CursorAnchorInfoController.
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.abloom((TextFieldDecoratorModifierNode) this.target);
            case 1:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.acornShell((TextFieldDecoratorModifierNode) this.target);
            default:
                return CursorAnchorInfoController$startOrStopMonitoring$1.abloom((CursorAnchorInfoController) this.target);
        }
    }
}
