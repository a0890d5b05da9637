/*
 * Transforms a future's value: applyFunction applies its first argument, cast to Transformer, to
 * the second, and setResult stores the outcome.
 */
package com.solravia.selvanex;

public final class ValueTransformFuture extends TransformFutureBase {
    public ValueTransformFuture(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }

    @Override
    public final Object applyFunction(Object obj, Object obj2) {
        // A first argument that is not a Transformer fails with ClassCastException.
        return ((Transformer) obj).apply(obj2);
    }

    /**
     * Completes this future with the function's value directly.
     */
    @Override
    public final void setResult(Object obj) {
        set(obj);
    }
}
