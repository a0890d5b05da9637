/*
 * Wraps a Future as a Disposable. dispose atomically takes the future out and cancels it,
 * interrupting a running task only if allowInterrupt was set.
 */
package com.solravia.selvanex;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 6545242830671168775L;
    private final boolean allowInterrupt;

    public FutureDisposable(Future<?> future, boolean allowInterrupt) {
        super(future);
        this.allowInterrupt = allowInterrupt;
    }

    @Override // com.solravia.selvanex.Disposable
    public void dispose() {
        // getAndSet(null) lets only one of several concurrent dispose calls see the future, so
        // cancel runs at most once.
        Future<?> andSet = getAndSet(null);
        if (andSet != null) {
            andSet.cancel(this.allowInterrupt);
        }
    }

    @Override // com.solravia.selvanex.Disposable
    public boolean isDisposed() {
        Future<?> future = get();
        // A future that finished on its own also counts as disposed.
        return future == null || future.isDone();
    }
}
