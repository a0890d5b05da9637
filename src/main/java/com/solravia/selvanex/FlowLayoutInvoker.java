/*
 * Function4 that unpacks four untyped arguments: an Integer, a FlowLineInfo, a Composer and
 * another Integer. It forwards them, together with the wrapped function, to one of two
 * ContextualFlowLayoutKt calls.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class FlowLayoutInvoker implements Function4 {
    public final int caseId;
    public final Function4 function;

    public FlowLayoutInvoker(Function4 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int caseId = this.caseId;
        // The casts run before the switch, whatever the case. A wrong argument type throws
        // ClassCastException, and a null Integer throws NullPointerException when it is unboxed.
        int intValue = ((Integer) obj).intValue();
        FlowLineInfo flowLineInfo = (FlowLineInfo) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        switch (caseId) {
            case 0:
                return ContextualFlowLayoutKt.afterRain(this.function, intValue, flowLineInfo, composer, intValue2);
            // Every caseId other than 0 takes this branch.
            default:
                return ContextualFlowLayoutKt.acornShell(this.function, intValue, flowLineInfo, composer, intValue2);
        }
    }
}
