/*
 * Captures every value needed to place a navigation item's pieces, so that the placement can run
 * later as a Function1 over a Placeable.PlacementScope. Depending on kind, the captured fields go
 * unchanged and in the same order to either the navigation bar helper or the navigation rail
 * helper. Whatever that helper returns is handed back to the caller.
 */
package com.solravia.selvanex;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationPlacement implements Function1 {
    /**
     * 0 routes to NavigationBarKt and any other value routes to NavigationRailKt.
     */
    public final int kind;
    public final Placeable placeable;
    public final boolean flag;
    public final float start;
    public final Placeable divider;
    public final int itemCount;
    public final float spacing;
    public final float height;
    public final Placeable indicator;
    public final int rowIndex;
    public final float width;
    public final Placeable badge;
    public final int selectedIndex;
    public final float iconSize;
    public final int count;
    public final MeasureScope measureScope;

    /**
     * kind is the last parameter even though it is the switch key; the other parameters are stored
     * as given and are not checked.
     */
    public NavigationPlacement(Placeable placeable, boolean flag, float start, Placeable divider, int itemCount, float spacing, float height, Placeable indicator, int rowIndex, float width, Placeable badge, int selectedIndex, float iconSize, int count, MeasureScope measureScope, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.flag = flag;
        this.start = start;
        this.divider = divider;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.height = height;
        this.indicator = indicator;
        this.rowIndex = rowIndex;
        this.width = width;
        this.badge = badge;
        this.selectedIndex = selectedIndex;
        this.iconSize = iconSize;
        this.count = count;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit;
        switch (this.kind) {
            case 0: {
                unit = NavigationBarKt.alderBark(this.placeable, this.flag, this.start, this.divider, this.itemCount, this.spacing, this.height, this.indicator, this.rowIndex, this.width, this.badge, this.selectedIndex, this.iconSize, this.count, this.measureScope, (Placeable.PlacementScope) obj);
                return unit;
            }
            default: {
                unit = NavigationRailKt.afterRain(this.placeable, this.flag, this.start, this.divider, this.itemCount, this.spacing, this.height, this.indicator, this.rowIndex, this.width, this.badge, this.selectedIndex, this.iconSize, this.count, this.measureScope, (Placeable.PlacementScope) obj);
                return unit;

            }
        }
    }

}
