/*
 * Supplies a count from a FlowColumnOverflowScopeImpl on demand, boxed as an Integer. The count
 * comes from one of two static functions, chosen by the selector.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class OverflowCountSupplier implements Function0 {

    /**
     * 0 selects acornShell; any other value selects abloom.
     */
    public final int classId;
    public final FlowColumnOverflowScopeImpl impl;

    public OverflowCountSupplier(FlowColumnOverflowScopeImpl flowColumnOverflowScopeImpl, int classId) {
        this.classId = classId;
        this.impl = flowColumnOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int count;
        switch (this.classId) {
            case 0:
                count = FlowColumnOverflowScopeImpl.acornShell(this.impl);
                break;
            default:
                count = FlowColumnOverflowScopeImpl.abloom(this.impl);
                break;
        }
        return Integer.valueOf(count);
    }
}
