/*
 * Captures two MutableState holders and a Context so a Compose callback can later run one of two
 * static MainActivity actions on them. The id fixed at construction decides which action runs, and
 * invoke returns whatever that action returns.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.sg.meldario.impl.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final int id;

    public final MutableState firstState;

    public final MutableState secondState;

    public final Context context;

    /**
     * The id comes last here but the states come first. firstState and secondState keep their
     * order when forwarded, so swapping them at the call site swaps them in MainActivity.
     */
    public MainActivityAction(MutableState firstState, MutableState secondState, Context context, int id) {
        this.id = id;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only id 0 selects runStatesAction; every other id, including negative ones, falls
        // through to runStatesAlternateAction.
        switch (this.id) {
            case 0:
                {
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    Context context = this.context;
                    return MainActivity.runStatesAction(firstState, secondState, context);
                }
            default:
                {
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    Context context = this.context;
                    return MainActivity.runStatesAlternateAction(firstState, secondState, context);
                }
        }
    }
}
