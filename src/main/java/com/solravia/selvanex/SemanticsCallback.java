/*
 * One-argument callback bound to a CoreTextFieldSemanticsModifierNode. invoke passes the node and
 * its argument to one of three static methods on the node class and returns their boolean result
 * boxed. The variant fixed at construction picks the method and the argument type it expects.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsCallback implements Function1 {
    public final int variant;
    public final CoreTextFieldSemanticsModifierNode first;

    public SemanticsCallback(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int variant) {
        this.variant = variant;
        this.first = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 expects FillableData, 1 a List, and any other value an AnnotatedString. An
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.autumnBreeze(this.first, (FillableData) obj));
            case 1:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.bambooShoot(this.first, (List) obj));
            default:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.alderBark(this.first, (AnnotatedString) obj));
        }
    }
}
