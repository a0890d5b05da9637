/*
 * Wraps one AnchoredDraggableState as a zero-argument Kotlin function and returns the result of
 * one of three static reads of it. Variants 0 and 1 call AnchoredDraggableState.abloom and
 * alderBark. Every other value, negatives included, calls SwipeKt.swipeStateValue.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.sg.brisarex.components.SwipeKt;

import kotlin.jvm.functions.Function0;

public final class AnchoredStateLambda implements Function0 {
    public final AnchoredDraggableState state;
    // Selects which body invoke() runs.
    public final int variant;

    public AnchoredStateLambda(AnchoredDraggableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AnchoredDraggableState.abloom(this.state);
            case 1:
                return AnchoredDraggableState.alderBark(this.state);
            default:
                return SwipeKt.swipeStateValue(this.state);
        }
    }
}
