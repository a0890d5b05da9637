/*
 * Function1 that captures bottom sheet options and, when given a new SheetValue, forwards them
 * together with that value to SheetState.Companion.abloom and returns its result.
 */
package com.solravia.selvanex;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetValueChangeFunction implements Function1 {
    public final Function1 confirmValueChange;
    public final boolean isSkipHalfExpanded;
    public final Function0 positionalThreshold;
    public final boolean skipPartiallyExpanded;
    public final Function0 velocityThreshold;

    public SheetValueChangeFunction(boolean skipPartiallyExpanded, Function0 positionalThreshold, Function0 velocityThreshold, Function1 confirmValueChange, boolean isSkipHalfExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
        this.isSkipHalfExpanded = isSkipHalfExpanded;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean skipHalfExpanded = this.isSkipHalfExpanded;
        SheetValue newValue = (SheetValue) obj;
        // The new value goes fourth, between velocityThreshold and confirmValueChange, and
        // isSkipHalfExpanded goes last; reordering these arguments changes which parameter
        // receives which value.
        return ((SheetState.Companion) null).abloom(this.skipPartiallyExpanded, this.positionalThreshold, this.velocityThreshold, newValue, this.confirmValueChange, skipHalfExpanded);
    }
}
