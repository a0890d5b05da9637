/*
 * Function1 adapter that takes a measured Placeable and forwards it, with a captured overflow
 * state and line measure policy, to one of two FlowLayoutOverflowState static functions chosen by
 * the selector.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowOverflowMeasureFunction implements Function1 {
    public final int selector;
    public final FlowLayoutOverflowState state;
    public final FlowLineMeasurePolicy policy;

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 takes the first call; any other value takes the second.
        switch (selector) {
            case 0:
                // The argument is cast to Placeable, so invoking with any other type throws
                // ClassCastException.
                return FlowLayoutOverflowState.acornShell(this.state, this.policy, (Placeable) obj);
            default:
                return FlowLayoutOverflowState.abloom(this.state, this.policy, (Placeable) obj);
        }
    }

    public FlowOverflowMeasureFunction(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.selector = i;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }
}
