/*
 * Captures a TimePickerState, a Ref and a MutableState for a Function1 that receives a
 * TextFieldValue. All four values are handed to one of two time input helpers in
 * TimePickerKt$TimeInputImpl$2$1.
 */
package androidx.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.Ref;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class Hazelnut implements Function1 {
    public final int abloom;
    public final TimePickerState acornShell;
    public final Ref afterRain;
    public final MutableState alderBark;

    public Hazelnut(TimePickerState timePickerState, Ref ref, MutableState valueState, int kind) {
        this.abloom = kind;
        this.acornShell = timePickerState;
        this.afterRain = ref;
        this.alderBark = valueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects one helper and any other value selects the other. Two instances built
        // from the same state, Ref and MutableState hold the same references, so both act on the
        // same objects.
        switch (this.abloom) {
            case 0:
                return TimePickerKt$TimeInputImpl$2$1.afterRain(this.acornShell, this.afterRain, this.alderBark, (TextFieldValue) obj);
            default:
                return TimePickerKt$TimeInputImpl$2$1.autumnBreeze(this.acornShell, this.afterRain, this.alderBark, (TextFieldValue) obj);
        }
    }
}
