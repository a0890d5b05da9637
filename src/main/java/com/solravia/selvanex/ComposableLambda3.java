/*
 * Recomposition callback that reruns one of two composable functions with the captured list,
 * supplier, callback and flags. The kind field picks the target: zero calls the bottom image menu
 * recomposer, and any other value calls the feedback recomposer.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.brisarex.components.BottomImageMenuSelectComponentKt;
import com.sg.brivotra.impl.component.FeedBackComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    public final int kind;
    public final List items;
    public final Function0 supplier;
    public final Function1 callback;
    public final int flags;

    public ComposableLambda3(List list, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.supplier = function0;
        this.callback = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        switch (this.kind) {
            case 0:
                return BottomImageMenuSelectComponentKt.recomposeBottomImageMenuSelect(this.items, this.supplier, this.callback, this.flags, composer, changed);
            default:
                return FeedBackComponentKt.recomposeFeedBack(this.items, this.supplier, this.callback, this.flags, composer, changed);
        }
    }
}
