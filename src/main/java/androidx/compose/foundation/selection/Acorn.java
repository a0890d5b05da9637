/*
 * A Function1 that takes a FillableData and passes it, with the semantics receiver captured at
 * construction, to one of two static toggle helpers. The helper's boolean result is returned
 * boxed.
 */
package androidx.compose.foundation.selection;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class Acorn implements Function1 {
    public final int kind;
    public final SemanticsPropertyReceiver receiver;

    public Acorn(int i, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        this.kind = i;
        this.receiver = semanticsPropertyReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean autumnGold;
        // A kind of 0 selects ToggleableNode.autumnGold. Any other value, such as 1, falls through
        // to TriStateToggleableNode.alderBark.
        switch (this.kind) {
            case 0:
                autumnGold = ToggleableNode.autumnGold(this.receiver, (FillableData) obj);
                break;
            default:
                autumnGold = TriStateToggleableNode.alderBark(this.receiver, (FillableData) obj);
                break;
        }
        // The result is boxed because Function1.invoke must return an Object.
        return Boolean.valueOf(autumnGold);
    }
}
