/*
 * Stores three placeables with their positions and a spacing value, then places them inside a
 * layout placement scope by calling a navigation component's placement method. Kind 0 goes to
 * NavigationBarKt, 1 to NavigationItemKt and any other value to NavigationRailKt. Each call
 * receives the same nine stored values plus the scope. Two constructors exist that take the same
 * values in different parameter orders.
 */
package com.solravia.selvanex;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class ThreePlaceableNavigationPlacement implements Function1 {
    public final int kind;
    public final Placeable first;
    public final int offsetX;
    public final int offsetY;
    public final Placeable second;
    public final int secondX;
    public final int secondY;
    public final Placeable third;
    public final int thirdX;
    public final int spacing;

    /**
     * Kind is fixed at 1, so instances built here always go to NavigationItemKt; the parameters
     * follow the field order.
     */
    public ThreePlaceableNavigationPlacement(Placeable first, int offsetX, int offsetY, Placeable second, int secondX, int secondY, Placeable third, int thirdX, int spacing) {
        this.kind = 1;
        this.first = first;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.thirdX = thirdX;
        this.spacing = spacing;
    }

    /**
     * Here the second placeable comes second and the third fifth, before secondX and secondY, so
     * arguments must follow this order. Int arguments moved between positions still compile but
     * end up in the wrong fields.
     */
    public ThreePlaceableNavigationPlacement(Placeable first, Placeable second, int offsetX, int offsetY, Placeable third, int secondX, int secondY, int thirdX, int spacing, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.third = third;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdX = thirdX;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return NavigationBarKt.autumnLeaf(this.first, this.offsetX, this.offsetY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.spacing, (Placeable.PlacementScope) scope);
            case 1:
                return NavigationItemKt.autumnHarvest(this.first, this.offsetX, this.offsetY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.spacing, (Placeable.PlacementScope) scope);
            default:
                return NavigationRailKt.autumnGold(this.first, this.offsetX, this.offsetY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.spacing, (Placeable.PlacementScope) scope);
        }
    }
}
