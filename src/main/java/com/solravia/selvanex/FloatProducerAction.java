/*
 * Wraps a FloatProducer and a selector id as a no-argument Kotlin function. Each invoke passes the
 * stored producer to one of three Compose helper functions, picked by the id, and returns that
 * call's result.
 */
package com.solravia.selvanex;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerAction implements Function0 {
    public final int id;

    public final FloatProducer producer;

    public FloatProducerAction(FloatProducer floatProducer, int i) {
        this.id = i;
        this.producer = floatProducer;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OutlinedTextFieldKt.acornShell(this.producer);
            case 1:
                return PullToRefreshKt.afterRain(this.producer);
            // Any id other than 0 or 1 lands here, so TextFieldKt.abloom is the fallback.
            default:
                return TextFieldKt.abloom(this.producer);
        }
    }
}
