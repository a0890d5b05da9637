/*
 * Adapts a model-select content call into a three-argument Kotlin function that receives a
 * ColumnScope receiver, a Composer and a changed-flags int. It captures the model bean, the item
 * list and two callbacks, and passes them unchanged, together with the runtime arguments, to the
 * modelSelectContent of the chosen package. Both targets take the same parameters in the same
 * order, so the variant is the only thing that differs between the two branches.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.sg.selnedor.api.bean.AIModelBean;
import com.sg.selnedor.impl.component.AIModelSelectComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModelSelectContentLambda implements Function3 {
    public final AIModelBean bean;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onAction;
    // Selects which body invoke() runs: 0 = chat, otherwise home.
    public final int variant;

    public ModelSelectContentLambda(AIModelBean bean, List list, Function1 onSelect, Function0 onAction, int variant) {
        this.variant = variant;
        this.bean = bean;
        this.items = list;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return AIModelSelectComponentKt.modelSelectContent(this.bean, this.items, this.onSelect, this.onAction, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return com.sg.meldario.impl.component.AIModelSelectComponentKt.modelSelectContent(this.bean, this.items, this.onSelect, this.onAction, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
