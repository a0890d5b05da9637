/*
 * A Function0 that calls one of three static helpers on a captured Modifier.Node.
 */
package androidx.compose.foundation.text.handwriting;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class Acorn implements Function0 {
    public final Modifier.Node node;
    public final int kind;

    public Acorn(int i, Modifier.Node node) {
        this.kind = i;
        this.node = node;
    }

    @Override
    public final Object invoke() {

        // Copying the fields into locals reads each field once before the switch.
        int i = this.kind;
        Modifier.Node node = this.node;
        // Kinds 0 and 1 both require a HandwritingDetectorNode. Any other kind requires a
        // HandwritingHandlerNode, so the kind decides which cast is valid.
        switch (i) {
            case 0:
                return HandwritingDetectorNode.abloom((HandwritingDetectorNode) node);
            case 1:
                return HandwritingDetectorNode.acornShell((HandwritingDetectorNode) node);
            default:
                return HandwritingHandlerNode.abloom((HandwritingHandlerNode) node);
        }
    }
}
