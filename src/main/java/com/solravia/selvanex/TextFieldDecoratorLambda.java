/*
 * Zero-argument callback bound to one TextFieldDecoratorModifierNode: invoke maps kind to one of
 * twelve static helpers, passes the node in and returns that helper's result. Cases 0 to 10 each
 * pick a distinct helper and every other value shares the last one.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorLambda implements Function0 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    /**
     * The node is stored as given; any null check is left to the helper that receives it.
     */
    public TextFieldDecoratorLambda(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int kind) {
        this.kind = kind;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldDecoratorModifierNode.autumnWind(this.node);
            case 1:
                return TextFieldDecoratorModifierNode.berryBush(this.node);
            case 2:
                return TextFieldDecoratorModifierNode.burrOak(this.node);
            case 3:
                return TextFieldDecoratorModifierNode.abloom(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.bayLaurel(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.birchStand(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.barleyField(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.autumnMoon(this.node);
            case 8:
                return TextFieldDecoratorModifierNode.autumnGold(this.node);
            case 9:
                return TextFieldDecoratorModifierNode.birchCanoe(this.node);
            case 10:
                return TextFieldDecoratorModifierNode.basilScent(this.node);
            default:
                // Kind 11 and every unmatched value, negatives included, end up here rather than
                // failing.
                return TextFieldDecoratorModifierNode.bambooGrove(this.node);
        }
    }
}
