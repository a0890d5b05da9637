/*
 * Zero-argument action that calls one of four static TextFieldSelectionState routines with two
 * LongValueHolder values and a selection state. Variants 0, 1 and 2 each pick a routine, and any
 * other value picks the default one. The two constructors store the same fields and differ only in
 * parameter order, so callers may pass the state before or after the second holder.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
    public final LongValueHolder firstHolder;
    public final LongValueHolder secondHolder;
    public final TextFieldSelectionState selectionState;
    public final int variant;

    public SelectionAction(LongValueHolder firstHolder, LongValueHolder secondHolder, TextFieldSelectionState selectionState, int variant) {
        this.variant = variant;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.selectionState = selectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextFieldSelectionState.bambooShoot(this.firstHolder, this.selectionState, this.secondHolder);
            case 1:
                return TextFieldSelectionState.acornShell(this.firstHolder, this.selectionState, this.secondHolder);
            case 2:
                return TextFieldSelectionState.abloom(this.firstHolder, this.selectionState, this.secondHolder);
            // Handles variant 3 and any value outside 0 to 2.
            default:
                return TextFieldSelectionState.autumnLeaf(this.firstHolder, this.selectionState, this.secondHolder);
        }
    }

    public SelectionAction(LongValueHolder firstHolder, TextFieldSelectionState selectionState, LongValueHolder secondHolder, int variant) {
        this.variant = variant;
        this.firstHolder = firstHolder;
        this.selectionState = selectionState;
        this.secondHolder = secondHolder;
    }
}
