/*
 * Binds a TimePickerState into a Function1 that takes a KeyboardActionScope and calls one of two
 * time input helpers, chosen by kind.
 */
package androidx.compose.material3;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.jvm.functions.Function1;

public final class Heather implements Function1 {
    public final int abloom;
    public final TimePickerState acornShell;

    /**
     * Here the kind is the first constructor parameter, unlike most of the other classes in this
     * package, where it comes last.
     */
    public Heather(int kind, TimePickerState timePickerState) {
        this.abloom = kind;
        this.acornShell = timePickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to one helper and any other value goes to the other, both with the same
        // stored state.
        switch (this.abloom) {
            case 0:
                return TimePickerKt$TimeInputImpl$2$1.acornShell(this.acornShell, (KeyboardActionScope) obj);
            default:
                return TimePickerKt$TimeInputImpl$2$1.alderBark(this.acornShell, (KeyboardActionScope) obj);
        }
    }
}
