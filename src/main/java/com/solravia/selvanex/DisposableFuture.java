/*
 * Adapts a Disposable to the Future interface so a cancel request reaches it. The get methods
 * always return null, and isDone and isCancelled always return false.
 */
package com.solravia.selvanex;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future {
    public final Disposable disposable;

    public DisposableFuture(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        // Cancelling disposes the wrapped resource but still reports false, and isCancelled stays
        // false afterwards.
        this.disposable.dispose();
        return false;
    }

    @Override // java.util.concurrent.Future
    public Object get() {
        return null;
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public Object get(long j, TimeUnit timeUnit) {
        return null;
    }
}
