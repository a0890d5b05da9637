/*
 * Applies an AsyncFunction to an input and hands the future it returns to setFuture, so the result
 * tracks that future instead of holding a plain value.
 */
package com.solravia.selvanex;

public final class AsyncValueTransformFuture extends TransformFutureBase {
    public AsyncValueTransformFuture(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }

    @Override
    public final Object applyFunction(Object obj, Object obj2) {
        AsyncFunction asyncFunction = (AsyncFunction) obj;
        ListenableFuture future = asyncFunction.apply(obj2);
        // A null return is rejected here, with a message that names the function.
        Preconditions2.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return future;
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }
}
