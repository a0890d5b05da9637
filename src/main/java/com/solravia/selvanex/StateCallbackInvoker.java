/*
 * Captures a MutableState and a Function1 as a no-argument function. invoke passes the state first
 * and the callback second to one of six targets chosen by kind, and returns that target's result.
 * The fields are final, so each instance keeps its state, callback and branch for its whole life.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.msg.ChooseResultComponentKt;
import com.sg.selnedor.impl.component.msg.MessageAttributeComponentKt;
import com.sg.selnedor.impl.component.msg.NotSatisfiedReasonComponentKt;
import com.sg.brisarex.components.VideoDownLoadPopupComponentKt;
import com.sg.meldario.impl.component.CreationContentSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda over a captured state and callback; kind selects which call runs.
public final class StateCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 function;
    /**
     * Passed by reference, so changes a target makes through it are seen by anything else holding
     * the same MutableState.
     */
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return AIVideoChatComponentKt.broadLeaf(this.state, this.function);
            case 1:
                return ChooseResultComponentKt.afterRain(this.state, this.function);
            case 2:
                return CreationContentSheetKt.bramblePatch(this.state, this.function);
            case 3:
                return MessageAttributeComponentKt.afterRain(this.state, this.function);
            case 4:
                return NotSatisfiedReasonComponentKt.afterRain(this.state, this.function);
            // Covers kind 5 and every value outside 0 to 4.
            default:
                return VideoDownLoadPopupComponentKt.autumnBreeze(this.state, this.function);
        }
    }

    /**
     * The callback comes before the state here, but after it in every call within invoke.
     */
    public StateCallbackInvoker(Function1 function, MutableState state, int kind) {
        this.kind = kind;
        this.function = function;
        this.state = state;
    }
}
