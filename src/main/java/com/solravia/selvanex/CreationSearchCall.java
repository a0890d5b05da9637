/*
 * Wraps one of four CreationSearchActivity callbacks as a no-argument Kotlin function. The
 * constructor fixes the activity, the shared MutableState and an index. Each invoke hands that
 * same activity and state to the callback the index selects.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.meldario.impl.CreationSearchActivity;

import kotlin.jvm.functions.Function0;

public final class CreationSearchCall implements Function0 {

    public final int index;

    public final CreationSearchActivity activity;

    public final MutableState state;

    public CreationSearchCall(CreationSearchActivity activity, MutableState state, int index) {
        this.index = index;
        this.activity = activity;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CreationSearchActivity.onSearchAction(this.activity, this.state);
            case 1:
                return CreationSearchActivity.onClearAction(this.activity, this.state);
            case 2:
                return CreationSearchActivity.onBackAction(this.activity, this.state);
            // Any index other than 0, 1 or 2, negative values included, runs the confirm action.
            default:
                return CreationSearchActivity.onConfirmAction(this.activity, this.state);
        }
    }
}
