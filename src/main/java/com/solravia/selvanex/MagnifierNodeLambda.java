/*
 * Zero-argument callback bound to one MagnifierNode that, when invoked, passes the node to one of
 * three static helpers chosen by kind and returns that helper's result.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierNodeLambda implements Function0 {
    public final int kind;
    public final MagnifierNode node;

    public MagnifierNodeLambda(MagnifierNode magnifierNode, int kind) {
        this.kind = kind;
        this.node = magnifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MagnifierNode.abloom(this.node);
            case 1:
                return MagnifierNode.acornShell(this.node);
            default:
                // Every kind other than 0 and 1 falls through to this helper.
                return MagnifierNode.afterRain(this.node);
        }
    }
}
