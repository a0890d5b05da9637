/*
 * Function1 that sends its argument to one of three TextStringSimpleNode callbacks for the
 * captured node, chosen by the selector, and boxes their boolean result to fit the Object return
 * type.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextStringSimpleMapper implements Function1 {
    public final int selector;
    public final TextStringSimpleNode node;

    public TextStringSimpleMapper(TextStringSimpleNode textStringSimpleNode, int selector) {
        this.selector = selector;
        this.node = textStringSimpleNode;
    }

    // The selector picks which callback of the text node receives the argument.
    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.selector) {
            case 0:
                result = TextStringSimpleNode.autumnBreeze(this.node, (List) obj);
                break;
            case 1:
                result = TextStringSimpleNode.alderBark(this.node, (AnnotatedString) obj);
                break;
            // Every selector other than 0 and 1 unboxes the argument as a Boolean, so a null
            // argument throws here.
            default:
                result = TextStringSimpleNode.abloom(this.node, ((Boolean) obj).booleanValue());
                break;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance, so no object is allocated per
        // call.
        return Boolean.valueOf(result);
    }
}
