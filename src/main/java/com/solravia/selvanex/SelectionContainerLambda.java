/*
 * Packs a SelectionContainerKt call into a Function2. The two constructors store the same three
 * values and differ only in the kind they set. invoke uses that kind to call bambooGrove or
 * alderBark with those values, the Composer and the int.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SelectionManager selectionManager;
    public final SelectionRegistrarImpl registrar;
    public final Function2 content;

    /**
     * Sets kind 0; here the manager is the first parameter, unlike in the other constructor.
     */
    public SelectionContainerLambda(SelectionManager selectionManager, SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2) {
        this.kind = 0;
        this.selectionManager = selectionManager;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
    }

    /**
     * Sets kind 1; only parameter order tells this constructor apart, since both take the same
     * three types.
     */
    public SelectionContainerLambda(SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2, SelectionManager selectionManager) {
        this.kind = 1;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object c) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int intValue = ((Integer) c).intValue();
                return SelectionContainerKt.bambooGrove(this.selectionManager, this.registrar, this.content, composer2, intValue);
            // kind is only ever 0 or 1, so this branch always serves kind 1.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                int intValue2 = ((Integer) c).intValue();
                return SelectionContainerKt.alderBark(this.selectionManager, this.registrar, this.content, composer3, intValue2);
        }
    }
}
