/*
 * Wraps one fixed value so it can serve as both a Callable and a Function7. call() and apply()
 * both return that same reference every time, and apply ignores its argument.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable, Function7 {
    public final Object value;

    public ConstantCallable(Object value) {
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return this.value;
    }

    @Override // com.solravia.selvanex.Function7
    public Object apply(Object obj) {
        return this.value;
    }
}
