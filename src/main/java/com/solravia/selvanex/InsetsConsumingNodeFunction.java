/*
 * Turns one of two static InsetsConsumingModifierNode functions into a one-argument function bound
 * to a node. Kind 0 calls acornShell and any other kind calls abloom, each with the input cast to
 * TraversableNode.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class InsetsConsumingNodeFunction implements Function1 {
    public final int kind;
    public final InsetsConsumingModifierNode node;

    public InsetsConsumingNodeFunction(InsetsConsumingModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object input) {
        return this.kind != 0 ? InsetsConsumingModifierNode.abloom(this.node, (TraversableNode) input) : InsetsConsumingModifierNode.acornShell(this.node, (TraversableNode) input);
    }
}
