/*
 * A Function1 that places a captured Placeable through the PlacementScope it receives. It uses one
 * of two static helpers.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Azalea implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public Azalea(Placeable placeable, int i) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object p0) {

        // A kind of 0 goes to HeightInLinesNode.acornShell. Every other value, including
        // negatives, goes to TextFieldSizeNode.abloom.
        switch (this.kind) {
            case 0:
                return HeightInLinesNode.acornShell(this.placeable, (Placeable.PlacementScope) p0);
            default:
                return TextFieldSizeNode.abloom(this.placeable, (Placeable.PlacementScope) p0);
        }
    }
}
