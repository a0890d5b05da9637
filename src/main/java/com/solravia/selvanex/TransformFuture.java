/*
 * Recovers a failed input synchronously: doFallback applies the Function to the throwable, and
 * setResult stores the returned value directly through set.
 */
package com.solravia.selvanex;

public final class TransformFuture extends AbstractFallbackFuture {
    public TransformFuture(ListenableFuture input, Class exceptionType, Object fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    public final void setResult(Object obj) {
        set(obj);
    }

    @Override
    public final Object doFallback(Object obj, Throwable th) {
        return ((Function) obj).apply(th);
    }
}
