/*
 * Packs a sheet state and three finite animation specs into a no-argument function that forwards
 * them to one of two Material 3 bottom sheet helpers. kind 0 picks the BottomSheetScaffoldKt
 * helper and any other kind picks the ModalBottomSheetKt one. invoke returns whatever that helper
 * returns.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class SheetAnimationLambda implements Function0 {
    public final SheetState sheetState;
    public final FiniteAnimationSpec firstSpec;
    public final FiniteAnimationSpec secondSpec;
    public final FiniteAnimationSpec thirdSpec;
    public final int kind;

    /**
     * The three specs are forwarded in the order they are given here.
     */
    public SheetAnimationLambda(SheetState sheetState, FiniteAnimationSpec firstSpec, FiniteAnimationSpec secondSpec, FiniteAnimationSpec thirdSpec, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.firstSpec = firstSpec;
        this.secondSpec = secondSpec;
        this.thirdSpec = thirdSpec;
    }


    @Override
    public final Object invoke() {
        // kind never changes after construction, so an instance always calls the same helper; for
        // example, kind 1 and kind -1 both reach alderBark.
        switch (this.kind) {
            case 0:
                return BottomSheetScaffoldKt.afterRain(this.sheetState, this.firstSpec, this.secondSpec, this.thirdSpec);
            default:
                return ModalBottomSheetKt.alderBark(this.sheetState, this.firstSpec, this.secondSpec, this.thirdSpec);
        }

    }

}
