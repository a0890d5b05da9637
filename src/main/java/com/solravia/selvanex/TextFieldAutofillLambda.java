/*
 * Wraps an enabled flag and a text field decorator node as a one-argument function that returns a
 * Boolean. kind 0 treats the argument as FillableData for broadLeaf, kind 1 treats it as
 * AnnotatedString for bambooShoot, and any other kind treats it as AnnotatedString for afterRain.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldAutofillLambda implements Function1 {
    public final boolean flag;
    public final TextFieldDecoratorModifierNode node;
    public final int kind;

    public TextFieldAutofillLambda(boolean enabled, TextFieldDecoratorModifierNode decoratorModifierNode, int i2) {
        this.kind = i2;
        this.flag = enabled;
        this.node = decoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The starting false is always overwritten, since every branch assigns z.
        boolean z = false;
        switch (this.kind) {
            case 0:
                z = TextFieldDecoratorModifierNode.broadLeaf(this.flag, this.node, (FillableData) obj);
                break;
            case 1:
                z = TextFieldDecoratorModifierNode.bambooShoot(this.flag, this.node, (AnnotatedString) obj);
                break;
            default:
                z = TextFieldDecoratorModifierNode.afterRain(this.flag, this.node, (AnnotatedString) obj);
                break;
        }
        // The result is boxed because Function1 has to return an Object.
        return Boolean.valueOf(z);

    }
}
