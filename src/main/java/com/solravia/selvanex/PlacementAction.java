/*
 * Placement callback that passes two captured lists and the current PlacementScope to one of two
 * OverflowMeasurePolicy placement routines. Variant 0 picks the first routine, and any other value
 * picks the second.
 */
package com.solravia.selvanex;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final List secondList;
    public final ArrayList firstList;
    public final int variant;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return OverflowMeasurePolicy.abloom(this.firstList, this.secondList, (Placeable.PlacementScope) p1);
            default:
                return OverflowMeasurePolicy.acornShell(this.firstList, this.secondList, (Placeable.PlacementScope) p1);
        }
    }

    /**
     * Both lists arrive as ArrayList, but the second is stored under the wider List type.
     */
    public PlacementAction(ArrayList firstList, ArrayList secondList, int variant) {
        this.variant = variant;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
