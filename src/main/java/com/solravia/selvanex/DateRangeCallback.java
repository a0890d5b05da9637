/*
 * Adapts a two-argument Kotlin function and a captured Long into a one-argument function. Kind 0
 * routes to DateRangeInputKt.afterRain and any other kind to abloom, each given the function, the
 * captured value and the new argument.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeCallback implements Function1 {
    public final int kind;
    public final Function2 function;
    public final Long millis;

    public DateRangeCallback(Function2 function, Long millis, int kind) {
        this.kind = kind;
        this.function = function;
        this.millis = millis;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return DateRangeInputKt.afterRain(this.function, this.millis, (Long) value);
            default:
                return DateRangeInputKt.abloom(this.function, this.millis, (Long) value);
        }
    }
}
