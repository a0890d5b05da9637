/*
 * Function1 whose invoke forwards its argument, together with the two functions fixed at
 * construction, to one of four targets chosen by variant.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class MappedFunction1 implements Function1 {

    public final int variant;
    public final Function1 protocol;
    public final Function1 transport;

    public MappedFunction1(int i, Function1 function1, Function1 function12) {
        this.variant = i;
        this.protocol = function1;
        this.transport = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.variant;
        Function1 function1 = this.protocol;
        // protocol is read once into a local and passed as the first function in every branch,
        // with transport as the second.
        switch (i) {
            case 0:
                return SnapshotKt.afterRain(function1, this.transport, value);
            case 1:
                return SnapshotKt.alderBark(function1, this.transport, value);
            case 2:
                return SnapshotObserverKt.acornShell(function1, this.transport, value);
            // Variants other than 0 to 2 land here; the argument is cast to TraversableNode, so
            // any other type throws ClassCastException.
            default:
                return TextContextMenuModifierKt.abloom(function1, this.transport, (TraversableNode) value);
        }
    }
}
