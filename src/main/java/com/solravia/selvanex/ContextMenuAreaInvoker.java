/*
 * Packages the arguments of a context-menu-area composable call into a two-argument function. The
 * constructor stores the menu state, dismiss callback, modifier, item builder and the two int
 * flags. invoke later receives a Composer and an Integer and forwards all of them, unchanged, to
 * one of two ContextMenuAreaKt functions.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaInvoker implements Function2 {
    public final Function1 itemsBuilder;
    public final ContextMenuState state;
    public final Function0 onDismiss;
    // Selects which composable body is invoked.
    public final int mode;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public ContextMenuAreaInvoker(ContextMenuState contextMenuState, Function0 onDismiss, Modifier modifier, Function1 itemsBuilder, int changed, int defaults, int mode) {
        this.mode = mode;
        this.state = contextMenuState;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.itemsBuilder = itemsBuilder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Mode 0 goes to alderBark, and every other value, not only 1, falls through to
        // acornShell.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second argument must be an Integer: any other type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                int intValue = ((Integer) flagsArg).intValue();
                return ContextMenuAreaKt.alderBark(this.state, this.onDismiss, this.modifier, this.itemsBuilder, this.changed, this.defaults, composer, intValue);
            default:
                Composer defaultComposer = (Composer) composerArg;
                int defaultIntValue = ((Integer) flagsArg).intValue();
                return ContextMenuAreaKt.acornShell(this.state, this.onDismiss, this.modifier, this.itemsBuilder, this.changed, this.defaults, defaultComposer, defaultIntValue);
        }
    }
}
