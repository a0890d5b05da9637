/*
 * Exposes one of two static callbacks, with nothing captured, as a Kotlin Function1: abloom 0
 * takes a Placeable.PlacementScope and any other value takes a Long.
 */
package androidx.compose.foundation;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Azalea implements Function1 {
    public final int abloom;
    public Azalea(int i) {
        this.abloom = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.abloom) {
            case 0:
                return ImageKt$Image$1$1.abloom((Placeable.PlacementScope)p);

            default:
                return MagnifierNode$onAttach$1.abloom((Long)p);
        }
    }

}
