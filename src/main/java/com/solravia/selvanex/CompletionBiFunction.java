/*
 * Wraps a Kotlin two-argument function as a java.util.function.BiFunction taking a value and a
 * Throwable, the shape of a future completion callback, and routes the call to one of two future
 * helpers by a fixed kind.
 */
package com.solravia.selvanex;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class CompletionBiFunction implements BiFunction {
    public final int kind;
    public final Function2 function;

    public CompletionBiFunction(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the wrapped function to be a FutureResultHandler, or this cast
                // throws ClassCastException.
                return FutureKt.alderBark((FutureResultHandler) this.function, obj, (Throwable) obj2);
            default:
                return FutureKt.autumnBreeze(this.function, obj, (Throwable) obj2);
        }
    }
}
