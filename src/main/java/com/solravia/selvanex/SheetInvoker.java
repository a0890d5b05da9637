/*
 * Routes a single-argument callback to one of three handlers by kind. Each handler receives the
 * home and sheet states plus the argument, cast to the type that handler expects.
 */
package com.solravia.selvanex;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.unit.IntSize;

import com.sg.brisarex.components.SwipeKt;
import com.sg.meldario.impl.component.CreationContentSheetKt;

import kotlin.jvm.functions.Function1;

public final class SheetInvoker implements Function1 {
    public final int kind;
    public final MutableState sheetState;
    public final MutableState homeState;

    /**
     * The first argument is stored as homeState and the second as sheetState; invoke passes them
     * on in that order.
     */
    public SheetInvoker(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.homeState = mutableState;
        this.sheetState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.sheetState;
        MutableState mutableState2 = this.homeState;
        // Kind 0 expects a SheetValue, kind 1 a FocusState, and any other kind an IntSize for
        // SwipeKt.onSizeChanged. Each cast is made in its own branch, so a mismatched argument
        // throws ClassCastException only on the branch taken.
        switch (i) {
            case 0:
                return CreationContentSheetKt.onSheetValueChange(mutableState2, mutableState, (SheetValue) obj);
            case 1:
                return CreationContentSheetKt.onFocusChanged(mutableState2, mutableState, (FocusState) obj);
            default:
                return SwipeKt.onSizeChanged(mutableState2, mutableState, (IntSize) obj);
        }
    }
}
