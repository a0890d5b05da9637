/*
 * Adapts a plain ExecutorService to the Lettuce base type. execute, shutdown, shutdownNow,
 * awaitTermination and the two status queries are forwarded unchanged to one delegate, which is
 * passed through wk2.checkNotNull at construction.
 */
package com.solravia.selvanex;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class WrappedExecutorService extends Lettuce {
    public final ExecutorService delegate;

    public WrappedExecutorService(ExecutorService iDelegate) {
        this.delegate = wk2.checkNotNull(iDelegate);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // The wrapper keeps no lifecycle state of its own, so a shutdown of the delegate made
        // elsewhere shows up in every query here.
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // Appends the delegate in brackets to Lettuce's own string. For example, base text X and
        // delegate text D give X[D].
        String lettuceStr = super.toString();
        String delStr = String.valueOf(this.delegate);
        return lettuceStr + "[" + delStr + "]";
    }
}
