/*
 * Defers a computation over a captured State and MutableState pair. The kind picks one of three
 * static functions, two on the assets list activity and one on the AI video chat content, and
 * invoke returns what it computes on each call.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.sg.vallator.impl.AssetsListActivity;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;

import kotlin.jvm.functions.Function0;

/**
 * Computes one of several values from a state pair, selected by kind.
 */
public final class ListSupplier implements Function0 {
    public final int kind;
    public final State state;
    public final MutableState mutableState;

    public ListSupplier(State state, MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = state;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AssetsListActivity.computeSelectedState(this.state, this.mutableState);
            case 1:
                return AssetsListActivity.computeAllSelectedState(this.state, this.mutableState);
            // Any kind other than 0 or 1 takes this path.
            default:
                return CommonAIVideoChatContentKt.computeContentState(this.state, this.mutableState);
        }
    }
}
