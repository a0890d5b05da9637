package androidx.compose.foundation.text;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument Function0 that calls one of three static helpers on a captured target, selected by
 * kind.
 */
public final class Aster implements Function0 {
    public final Object target;
    public final int kind;

    public Aster(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {

        // Kinds 0 and 1 both expect a HeightInLinesNode target and differ only in the helper they
        // call. Any other kind expects a State.
        switch (this.kind) {
            case 0:
                return HeightInLinesNode.abloom((HeightInLinesNode) this.target);
            case 1:
                return HeightInLinesNode.afterRain((HeightInLinesNode) this.target);
            default:
                return CoreTextFieldKt$CoreTextField$5$1.abloom((State) this.target);
        }
    }
}
