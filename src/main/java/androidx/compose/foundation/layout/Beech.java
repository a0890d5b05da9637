/*
 * Carries a Placeable and two ints and, given a PlacementScope, calls PaddingValuesModifier.abloom
 * with them.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Beech implements Function1 {
    public final Placeable abloom;
    public final int acornShell;
    public final int afterRain;

    public Beech(int i, int i2, Placeable placeable) {
        this.abloom = placeable;
        this.acornShell = i;
        this.afterRain = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The constructor takes the ints before the Placeable, but the helper expects acornShell,
        // then the Placeable, then afterRain.
        return PaddingValuesModifier.abloom(this.acornShell, this.abloom, this.afterRain, placementScope);
    }
}
