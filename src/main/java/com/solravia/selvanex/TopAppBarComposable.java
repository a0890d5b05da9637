/*
 * Compose content lambda for a Material 3 top app bar that captures every bar parameter and, when
 * invoked with a Composer and an Integer, calls one of four AppBarKt functions with all of them.
 * caseIndex picks the function, and each function receives the captured values unchanged and in
 * the same order.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable implements Function2 {
    public final Function3 actions;
    public final int caseIndex;
    public final TopAppBarColors colors;
    /**
     * heightBase and heightMax are passed straight through as ints to the chosen AppBarKt
     * function; nothing here reads them.
     */
    public final int heightBase;
    public final int heightMax;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 title;
    public final WindowInsets windowInsets;

    public TopAppBarComposable(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int heightBase, int heightMax, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.heightBase = heightBase;
        this.heightMax = heightMax;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed before the switch, so a null second argument throws
        // NullPointerException in every case.
        int intValue = ((Integer) obj2).intValue();
        // 0 calls birchCanoe, 1 afterRain, 2 autumnLeaf and every other value bambooGrove; the
        // first argument must be a Composer.
        switch (this.caseIndex) {
            case 0:
                return AppBarKt.birchCanoe(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.heightBase, this.heightMax, (Composer) obj, intValue);
            case 1:
                return AppBarKt.afterRain(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.heightBase, this.heightMax, (Composer) obj, intValue);
            case 2:
                return AppBarKt.autumnLeaf(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.heightBase, this.heightMax, (Composer) obj, intValue);
            default:
                return AppBarKt.bambooGrove(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.heightBase, this.heightMax, (Composer) obj, intValue);
        }
    }
}
