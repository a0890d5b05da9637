/*
 * Captures the arguments of a Material 3 tab row so it can be run later as a two-argument
 * composable function that takes the composer and the change flags. kind 0 forwards the captured
 * values to autumnLeaf and any other kind forwards them to autumnGold, both in TabRowKt. The
 * result is whatever that function returns.
 */
package com.solravia.selvanex;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    // Selects which of the two composable bodies is invoked.
    public final int kind;
    public final Modifier modifier;
    /**
     * Colors are held as raw long values, the packed form that Compose uses for Color.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function3 indicator;
    public final Function2 divider;
    public final Function2 tabs;
    public final int selectedTabIndex;

    public TabRowComposable(Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider, Function2 tabs, int selectedTabIndex, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.selectedTabIndex = selectedTabIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a boxed Integer; a null obj2 fails when unboxed, and any
        // other type fails the casts.
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return TabRowKt.autumnLeaf(this.modifier, this.containerColor, this.contentColor, this.indicator, this.divider, this.tabs, this.selectedTabIndex, composer, changed);
            // Any nonzero kind, negative values included, reaches this branch.
            default:
                return TabRowKt.autumnGold(this.modifier, this.containerColor, this.contentColor, this.indicator, this.divider, this.tabs, this.selectedTabIndex, composer, changed);
        }
    }
}
