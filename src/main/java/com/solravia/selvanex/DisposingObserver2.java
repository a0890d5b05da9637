/*
 * Sits between an upstream and a downstream subscriber, passes every event straight through and
 * hands itself downstream as the disposable. DisposableHelper clears the atomic reference it
 * extends on completion, error or dispose. Upstream itself is disposed only by dispose.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that forwards events downstream and disposes its own reference on termination.
 */
public final class DisposingObserver2 extends AtomicReference implements Subscriber, Disposable {
    private static final long serialVersionUID = 854110278590336484L;
    final Subscriber downstream;
    Disposable upstream;

    public DisposingObserver2(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public void dispose() {
        // Disposes both the upstream and the reference slot. Upstream must already be set by
        // onSubscribe, or this throws NullPointerException.
        this.upstream.dispose();
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this);
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        DisposableHelper.dispose(this);
        this.downstream.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
