/*
 * Adapts an asynchronous callable to AbstractTask: compute asks the callable for a FutureHandle,
 * and onResult passes that handle to the outer ListenableFutureImpl through setFuture, so the
 * outer future follows the returned one.
 */
package com.solravia.selvanex;

import java.util.concurrent.Executor;

public final class AsyncCallableTask extends AbstractTask {
    private final CallableTask2 callable;
    final ListenableFutureImpl outer;

    public AsyncCallableTask(ListenableFutureImpl future, CallableTask2 callable, Executor executor) {
        super(future, executor);
        this.outer = future;
        this.callable = Preconditions2.checkNotNull(callable);
    }

    public final Object compute() {
        // A null return is rejected through Preconditions2.checkNotNull, with a message that
        // formats in the callable.
        return (FutureHandle)Preconditions2.checkNotNull(((androidx.media3.session.Morel)this.callable).call(), "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
    }

    public final String describe() {
        return this.callable.toString();
    }

    public final void onResult(Object result) {
        this.outer.setFuture(((FutureHandle)(result)));
    }
}
