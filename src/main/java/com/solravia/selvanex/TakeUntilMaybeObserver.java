/*
 * Maybe observer that races the main source against another subscriber. The reference holds the
 * upstream disposable, and the first terminal event swaps it for DISPOSED, so only one signal
 * reaches the downstream. Each terminal event also cancels the other subscriber, and dispose
 * cancels both sides.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilMaybeObserver extends AtomicReference implements MaybeObserver, Disposable {
    private static final long serialVersionUID = -2187421758664251153L;
    final MaybeObserver downstream;
    final TakeUntilOtherSubscriber other;

    public TakeUntilMaybeObserver(MaybeObserver maybeObserver) {
        this.downstream = maybeObserver;
        // The other subscriber is built with this object as its parent, which lets its signals end
        // this one.
        this.other = new TakeUntilOtherSubscriber(this);
    }

    public void dispose() {
        DisposableHelper.dispose(this);
        SubscriptionHelper.cancel(this.other);
    }

    public boolean isDisposed() {
        // Disposed means the stored disposable is the DISPOSED marker.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    public void onComplete() {
        SubscriptionHelper.cancel(this.other);
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // getAndSet makes the emission happen once even when the other side races, and a late
        // success or completion is dropped silently.
        if (getAndSet(disposableHelper) != disposableHelper) {
            this.downstream.onComplete();
        }
    }

    public void onError(Throwable e) {
        SubscriptionHelper.cancel(this.other);
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (getAndSet(disposableHelper) != disposableHelper) {
            this.downstream.onError(e);
        } else {
            // A late error is not swallowed but goes to the global handler.
            RxJavaPlugins.onError(e);
        }
    }

    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    public void onSuccess(Object value) {
        SubscriptionHelper.cancel(this.other);
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (getAndSet(disposableHelper) != disposableHelper) {
            this.downstream.onSuccess(value);
        }
    }
}
