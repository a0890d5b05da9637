/*
 * Runs a wrapped Runnable as a disposable task whose whole state lives in the atomic reference:
 * null before scheduling, the scheduler's Future after setFuture, or the identity sentinels
 * FINISHED and DISPOSED. dispose and setFuture can race, and whichever arrives second cancels the
 * real Future. The runner field decides whether that cancel may interrupt.
 */
package com.solravia.selvanex;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractRunnableTask extends AtomicReference<Future<?>> implements Disposable, WrappedRunnable {
    private static final long serialVersionUID = 1811839108042568751L;
    /**
     * Sentinels compared only by identity; the empty runnable just makes them distinct non-null
     * Futures.
     */
    public static final FutureTask DISPOSED;
    public static final FutureTask FINISHED;
    protected Thread runner;
    protected final Runnable runnable;

    static {
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        FINISHED = new FutureTask(emptyRunnable, null);
        DISPOSED = new FutureTask(emptyRunnable, null);
    }

    public AbstractRunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> future = get();
        if (future != FINISHED) {
            FutureTask futureTask = DISPOSED;
            // DISPOSED is stored even when no Future exists yet, so a later setFuture finds it and
            // cancels what it is given.
            if (future == futureTask || !compareAndSet(future, futureTask) || future == null) {
                return;
            }
            future.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public Runnable getWrappedRunnable() {
        return this.runnable;
    }

    @Override
    public final boolean isDisposed() {
        Future<?> future = get();
        return future == FINISHED || future == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        while (true) {
            Future<?> current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            } else if (compareAndSet(current, future)) {
                return;
            }
        }
    }
}
