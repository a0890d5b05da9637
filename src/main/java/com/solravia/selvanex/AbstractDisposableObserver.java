/*
 * Base observer that keeps its upstream Disposable in one atomic slot. onSubscribe fills that slot
 * once, dispose is delegated to DisposableRefs, and isDisposed reports true once the slot holds
 * DisposableRefs.DISPOSED. Subclasses only supply the three signal handlers.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableObserver implements Subscriber, Disposable {
    public final AtomicReference subscription = new AtomicReference();

    public AbstractDisposableObserver() {
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this.subscription);
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.get() == DisposableRefs.DISPOSED;
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable th);

    @Override
    public abstract void onNext(Object obj);

    @Override
    public final void onSubscribe(Disposable disposable) {
        SetOnceHelper.setOnce(this.subscription, disposable, getClass());
    }
}
