/*
 * Captures one int for a Function1 that applies semantics to a SemanticsPropertyReceiver through
 * one of two time picker clock face helpers.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class Grapevine implements Function1 {
    public final int abloom;
    public final int acornShell;

    /**
     * The int comes first in the parameters, but the kind is what ends up in abloom. Swapping the
     * two arguments at a call site would change the branch without any error.
     */
    public Grapevine(int number, int kind) {
        this.abloom = kind;
        this.acornShell = number;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 uses the outer clock face helper and any other kind uses the nested one.
        switch (this.abloom) {
            case 0:
                return TimePickerKt$ClockFace$1$2$1.abloom(this.acornShell, (SemanticsPropertyReceiver) obj);
            default:
                return TimePickerKt$ClockFace$1$2$1$2.abloom(this.acornShell, (SemanticsPropertyReceiver) obj);
        }
    }
}
