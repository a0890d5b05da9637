package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds the state and item lists for one placement step of lazy layout measuring and runs it when
 * called with a PlacementScope. Kind 0 routes to the lazy grid placement code and any other kind
 * to the lazy list code. Both branches pass the same four stored values in the same order.
 */
public final class LazyMeasureFunction implements Function1 {
    public final int kind;
    public final MutableState state;
    public final List items;
    public final List extraItems;
    public final boolean reverseLayout;

    /**
     * Parameter names do not match their use: the first argument is kept as the MutableState, and
     * the last argument picks the branch.
     */
    public LazyMeasureFunction(MutableState verticalArrangement, List items, List extraItems, boolean reverseLayout, int horizontalArrangement) {
        this.kind = horizontalArrangement;
        this.state = verticalArrangement;
        this.items = items;
        this.extraItems = extraItems;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only 0 selects the grid path. For example, 1 and 7 both reach the list path.
        switch (this.kind) {
            case 0: {
                MutableState state = this.state;
                List items = this.items;
                List extraItems = this.extraItems;
                boolean reverseLayout = this.reverseLayout;
                Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
                return LazyGridMeasureKt.abloom(state, items, extraItems, reverseLayout, scope);
            }
            default: {
                MutableState state = this.state;
                List items = this.items;
                List extraItems = this.extraItems;
                boolean reverseLayout = this.reverseLayout;
                Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
                return LazyListMeasureKt.alderBark(state, items, extraItems, reverseLayout, scope);
            }
        }
    }
}
