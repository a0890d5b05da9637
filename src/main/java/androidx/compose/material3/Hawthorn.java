/*
 * Wraps a MutableState as a Function1 whose argument type depends on kind. The two time input
 * branches take a TextFieldValue, the tooltip branch takes LayoutCoordinates, and the wide rail
 * scrim branch takes an Offset.
 */
package androidx.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class Hawthorn implements Function1 {
    public final int abloom;
    public final MutableState acornShell;

    public Hawthorn(MutableState mutableState, int kind) {
        this.abloom = kind;
        this.acornShell = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 both take a TextFieldValue but reach different helpers of the same class.
        // Kind 2 reaches the tooltip helper, and every other value reaches the scrim helper.
        switch (this.abloom) {
            case 0:
                return TimePickerKt$TimeInputImpl$2$1.autumnGold(this.acornShell, (TextFieldValue) obj);
            case 1:
                return TimePickerKt$TimeInputImpl$2$1.abloom(this.acornShell, (TextFieldValue) obj);
            case 2:
                return TooltipKt$TooltipBox$wrappedContent$1.abloom(this.acornShell, (LayoutCoordinates) obj);
            default:
                // The argument here must be an Offset; for example, passing a TextFieldValue
                // throws ClassCastException.
                return WideNavigationRailKt$Scrim$dismissModalRail$1$1.abloom(this.acornShell, (Offset) obj);
        }
    }
}
