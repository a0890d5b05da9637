/*
 * Holds a list of Placeables and one more Placeable for a Function1 that places them during a
 * PlacementScope. Placement goes through either the horizontal or the vertical period toggle
 * helper of the time picker.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class Gypsophila implements Function1 {
    public final int abloom;
    public final ArrayList acornShell;
    public final Placeable afterRain;

    public Gypsophila(ArrayList placeables, Placeable placeable, int kind) {
        this.abloom = kind;
        this.acornShell = placeables;
        this.afterRain = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects the horizontal layout and any other value selects the vertical one. Both
        // branches pass the same list by reference, along with the single Placeable.
        switch (this.abloom) {
            case 0:
                ArrayList placeables = this.acornShell;
                return TimePickerKt$HorizontalPeriodToggle$measurePolicy$1$1.abloom(placeables, this.afterRain, (Placeable.PlacementScope) obj);
            default:
                ArrayList togglePlaceables = this.acornShell;
                return TimePickerKt$VerticalPeriodToggle$measurePolicy$1$1.abloom(togglePlaceables, this.afterRain, (Placeable.PlacementScope) obj);
        }
    }
}
