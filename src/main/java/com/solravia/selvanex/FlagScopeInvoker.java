/*
 * Captures one value and a flag, so a three-argument call can reach one of two targets. Kind 0
 * forwards a Modifier, a Composer and an Integer to the AndroidSelectionHandles_androidKt target.
 * Every other kind forwards a MeasureScope, a Measurable and Constraints to the SegmentedButtonKt
 * target.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Shared three-argument lambda; kind selects which captured call runs.
public final class FlagScopeInvoker implements Function3 {
    public final int kind;
    public final boolean flag;
    /**
     * Cast to Function0 under kind 0 and to State otherwise, so the constructor's untyped argument
     * must match the kind passed with it.
     */
    public final Object first;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch(this.kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.autumnGold((Function0)this.first, this.flag, (Modifier)arg1, (Composer)arg2, (Integer)arg3);
            default:
                return SegmentedButtonKt.alderBark((State)this.first, this.flag, (MeasureScope)arg1, (Measurable)arg2, (Constraints)arg3);
        }
    }

    public FlagScopeInvoker(Object first, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
    }
}
