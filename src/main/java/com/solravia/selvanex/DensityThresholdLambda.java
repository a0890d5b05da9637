/*
 * Turns a captured Density into a zero-argument function that returns a float from one of seven
 * static or companion calls chosen by variant. Values 0 to 5 pick their own branch; every other
 * value runs SwipeToDismissBoxState.acornShell.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityThresholdLambda implements Function0 {
    public final Density density;
    // Selects which body invoke() runs.
    public final int variant;

    /**
     * Parameter order is variant first, then density, the reverse of the field declarations.
     */
    public DensityThresholdLambda(int variant, Density density) {
        this.variant = variant;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kept as a primitive float so that every branch must yield a float; the return statement
        // boxes it, so callers receive a Float object.
        float result;
        switch (this.variant) {
            case 0:
                result = AnchoredDraggableKt.alderBark(this.density);
                break;
            case 1:
                result = ModalWideNavigationRailState.afterRain(this.density);
                break;
            case 2:
                result = SheetState.autumnGold(this.density);
                break;
            case 3:
                result = SheetState.alderBark(this.density);
                break;
            case 4:
                result = ((SheetState.Companion) null).acornShell(this.density);
                break;
            case 5:
                result = ((SheetState.Companion) null).alderBark(this.density);
                break;
            default:
                result = SwipeToDismissBoxState.acornShell(this.density);
                break;
        }
        return result;
    }
}
