/*
 * Wraps an AbstractClickableNode as a Kotlin Function0, so one of two static callbacks on that
 * node can be passed where a no-argument lambda is expected, and returns whatever the callback
 * returns.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableInvoker implements Function0 {
    // Selects which of the node's callbacks is invoked.
    public final int caseId;
    public final AbstractClickableNode node;

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return AbstractClickableNode.abloom(this.node);
            // Every caseId other than 0 lands here, not just 1.
            default:
                return AbstractClickableNode.acornShell(this.node);
        }
    }

    public ClickableInvoker(AbstractClickableNode abstractClickableNode, int i) {
        this.caseId = i;
        this.node = abstractClickableNode;
    }
}
