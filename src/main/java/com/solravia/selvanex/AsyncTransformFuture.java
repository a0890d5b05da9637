/*
 * Recovers a failed input future asynchronously: doFallback applies the AsyncFunction to the
 * throwable and requires a non-null future. setResult then hands that future to setFuture, so this
 * future completes with its outcome instead of a plain value.
 */
package com.solravia.selvanex;

public final class AsyncTransformFuture extends AbstractFallbackFuture {
    public AsyncTransformFuture(ListenableFuture input, Class exceptionType, Object fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    public final void setResult(Object future) {
        setFuture((ListenableFuture) future);
    }

    @Override
    public final Object doFallback(Object fallback, Throwable th) {
        AsyncFunction function = (AsyncFunction) fallback;
        ListenableFuture output = function.apply(th);
        Preconditions2.checkNotNull(output, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return output;
    }
}
