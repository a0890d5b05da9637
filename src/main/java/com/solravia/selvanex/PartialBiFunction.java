/*
 * Fixes the first argument of a two-argument function, so apply(x) returns function.apply(first,
 * x) and lets its checked exceptions through.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class PartialBiFunction implements Function7 {

    public final BinaryFunction function;

    public final Object first;

    public PartialBiFunction(Object value, BinaryFunction function) {
        this.function = function;
        this.first = value;
    }

    @Override
    public Object apply(Object t2) throws InterruptedException, ExecutionException {
        return function.apply(first, t2);
    }
}
