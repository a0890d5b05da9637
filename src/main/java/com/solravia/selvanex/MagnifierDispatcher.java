/*
 * A Function1 that passes its argument, together with node, to one of two static methods of
 * TextFieldMagnifierNodeImpl28 chosen by kind. Kind 0 casts the argument to Density and calls
 * acornShell. Any other kind casts it to DpSize and calls abloom, so an argument of the wrong type
 * throws ClassCastException.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function1;

public final class MagnifierDispatcher implements Function1 {
    public final int kind;

    public final TextFieldMagnifierNodeImpl28 node;


    public MagnifierDispatcher(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int i) {
        this.kind = i;
        this.node = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return TextFieldMagnifierNodeImpl28.acornShell(this.node, (Density) p1);
            default:
                return TextFieldMagnifierNodeImpl28.abloom(this.node, (DpSize) p1);
        }
    }
}
