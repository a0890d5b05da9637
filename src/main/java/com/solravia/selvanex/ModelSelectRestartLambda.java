/*
 * Adapts a model-select restart call into a two-argument Kotlin function that receives a Composer
 * and a changed-flags int. It captures the same bean, list and callbacks as the content lambda,
 * plus an int index. All of them are passed with the runtime arguments to the modelSelectRestart
 * of the package picked by variant.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.selnedor.api.bean.AIModelBean;
import com.sg.selnedor.impl.component.AIModelSelectComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelSelectRestartLambda implements Function2 {
    public final AIModelBean bean;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onAction;
    /**
     * Passed through unchanged as the fifth argument, between the callbacks and the Composer.
     */
    public final int index;
    // Selects which body invoke() runs: 0 = chat, otherwise home.
    public final int variant;

    public ModelSelectRestartLambda(AIModelBean bean, List list, Function1 onSelect, Function0 onAction, int index, int variant) {
        this.variant = variant;
        this.bean = bean;
        this.items = list;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return AIModelSelectComponentKt.modelSelectRestart(this.bean, this.items, this.onSelect, this.onAction, this.index, (Composer) composer, ((Integer) changed).intValue());
            default:
                return com.sg.meldario.impl.component.AIModelSelectComponentKt.modelSelectRestart(this.bean, this.items, this.onSelect, this.onAction, this.index, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
