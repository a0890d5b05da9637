/*
 * Wraps an OnBackPressedDispatcher as a no-argument function whose result comes from one of three
 * static helpers on that dispatcher, picked by the index fixed at construction.
 */
package com.solravia.selvanex;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class BackPressedDispatcherGetter implements Function0 {
    public final int index;
    public final OnBackPressedDispatcher dispatcher;

    public BackPressedDispatcherGetter(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.index = i;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 each have a helper of their own; any other value, such as 2 or -1, takes
        // the default helper.
        switch (this.index) {
            case 0:
                return OnBackPressedDispatcher.alderBark(this.dispatcher);
            case 1:
                return OnBackPressedDispatcher.autumnBreeze(this.dispatcher);
            default:
                return OnBackPressedDispatcher.abloom(this.dispatcher);
        }
    }
}
