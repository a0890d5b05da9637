/*
 * Wraps a no-argument call on one AnchoredDraggableState as a Kotlin Function0, with kind choosing
 * among three static helpers that each receive that same state.
 */
package com.solravia.selvanex;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class Bistort implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final AnchoredDraggableState $state;

    public Bistort(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.$state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AnchoredDraggableState $state = this.$state;
        // Kinds 0 and 1 are explicit; 2 and every other value use the default branch.
        switch (i) {
            case 0:
                return AnchoredDraggableState.abloom($state);
            case 1:
                return AnchoredDraggableState.autumnGold($state);
            default:
                return AnchoredDraggableState.afterRain($state);
        }
    }
}
