/*
 * Defers one of two SheetDefaultsKt size calculations on a density and a float size, and returns
 * the result boxed as a Float when invoked.
 */
package com.solravia.selvanex;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetSizeSupplier implements Function0 {

    public final int index;
    public final Density density;
    public final float size;

    public SheetSizeSupplier(Density density, float f, int i) {
        this.index = i;
        this.density = density;
        this.size = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Density density = this.density;
        float f = this.size;
        // Index 0 selects the first calculation; every other index, positive or negative, selects
        // the second.
        switch (i) {
            case 0:
                return Float.valueOf(SheetDefaultsKt.abloom(density, f));
            default:
                return Float.valueOf(SheetDefaultsKt.autumnBreeze(density, f));
        }
    }
}
