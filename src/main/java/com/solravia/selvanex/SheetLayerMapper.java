/*
 * Function1 that applies one of two BottomSheetScaffoldKt graphics-layer blocks to a
 * GraphicsLayerScope for the captured SheetState, choosing the block by the selector set at
 * construction.
 */
package com.solravia.selvanex;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SheetLayerMapper implements Function1 {
    public final int selector;
    public final SheetState state;

    public SheetLayerMapper(SheetState sheetState, int selector) {
        this.selector = selector;
        this.state = sheetState;
    }

    // The selector picks which graphics-layer block of the bottom sheet is applied.
    @Override
    public final Object invoke(Object graphicsLayerScope) {
        switch (this.selector) {
            case 0:
                return BottomSheetScaffoldKt.autumnBreeze(this.state, (GraphicsLayerScope) graphicsLayerScope);
            // Every selector other than 0, including negatives, goes to acornShell.
            default:
                return BottomSheetScaffoldKt.acornShell(this.state, (GraphicsLayerScope) graphicsLayerScope);
        }
    }
}
