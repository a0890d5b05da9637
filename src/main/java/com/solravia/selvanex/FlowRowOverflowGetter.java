/*
 * Wraps a FlowRowOverflowScopeImpl as a no-argument Kotlin function. The function returns a boxed
 * int from one of two static accessors, chosen by kind.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowRowOverflowGetter implements Function0 {
    public final int kind;
    public final FlowRowOverflowScopeImpl scope;

    public FlowRowOverflowGetter(FlowRowOverflowScopeImpl scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // kind 0 selects acornShell. Any other value selects abloom.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(FlowRowOverflowScopeImpl.acornShell(this.scope));
            default:
                return Integer.valueOf(FlowRowOverflowScopeImpl.abloom(this.scope));
        }
    }
}
