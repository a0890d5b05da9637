/*
 * Compose restart callback that stores the arguments of one of two TabRowDefaults composables and
 * replays them with the Composer and flags it is invoked with. Unlike SheetDefaultsLambda, kind
 * comes from the caller, and both branches pass the same fields in the same order.
 */
package com.solravia.selvanex;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowContentLambda implements Function2 {
    public final int kind;
    public final long color;
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final int selectedIndex;
    public final int tabIndex;
    public final float value;

    /**
     * kind is stored as given: 0 selects the first composable and any other value, negative
     * included, selects the second.
     */
    public TabRowContentLambda(TabRowDefaults defaults, Modifier modifier, float value, long color, int selectedIndex, int tabIndex, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.modifier = modifier;
        this.value = value;
        this.color = color;
        this.selectedIndex = selectedIndex;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // kind selects which TabRowDefaults composable this lambda restarts
        switch (this.kind) {
            case 0:
                // flags must arrive as a boxed Integer or the unboxing cast throws; the other
                // arguments are the values captured at construction.
                return TabRowDefaults.afterRain(this.defaults, this.modifier, this.value, this.color, this.selectedIndex, this.tabIndex, (Composer) composer, ((Integer) flags).intValue());
            default:
                return TabRowDefaults.acornShell(this.defaults, this.modifier, this.value, this.color, this.selectedIndex, this.tabIndex, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
