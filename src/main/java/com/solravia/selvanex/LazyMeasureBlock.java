/*
 * Placement callback for lazy layouts. invoke casts its argument to a Placeable.PlacementScope and
 * passes it, together with the captured item lists and the reverse-layout flag, to
 * LazyGridMeasureKt.acornShell when kind is 0, or to LazyListMeasureKt.abloom for any other kind.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasureBlock implements Function1 {
    public final int kind;
    public final List items;
    public final List measuredItems;
    public final boolean reverseLayout;

    public LazyMeasureBlock(List items, List measuredItems, boolean reverseLayout, int kind) {
        this.kind = kind;
        this.items = items;
        this.measuredItems = measuredItems;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                boolean gridReverse = reverseLayout;
                // An argument that is not a PlacementScope fails here with ClassCastException
                // before any placement happens.
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                return LazyGridMeasureKt.acornShell(items, measuredItems, gridReverse, layout);
            default:
                boolean listReverse = reverseLayout;
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) obj;
                return LazyListMeasureKt.abloom(items, measuredItems, listReverse, layout2);
        }
    }
}
