/*
 * An inner observer of a SwitchMapSubscriber whose terminal signals count only while parent.inner
 * still points to this instance. A replaced observer's completion is dropped and its error goes to
 * RxJavaPlugins. Its own AtomicReference value holds the inner upstream Disposable, which is set
 * once.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchInnerObserver extends AtomicReference<Disposable> implements MaybeObserver {
    private static final long serialVersionUID = 8042919737683345351L;
    volatile Object item;
    final SwitchMapSubscriber parent;

    public SwitchInnerObserver(SwitchMapSubscriber parent) {
        this.parent = parent;
    }


    @Override
    public void onComplete() {
        SwitchMapSubscriber parent = this.parent;
        AtomicReference<SwitchInnerObserver> inner = parent.inner;
        do {
            if (inner.compareAndSet(this, null)) {
                parent.drain();
                return;
            }
        } while (inner.get() == this);
    }


    @Override
    public void onError(Throwable th) {
        SwitchMapSubscriber parent = this.parent;
        AtomicReference<SwitchInnerObserver> inner = parent.inner;
        do {
            if (inner.compareAndSet(this, null)) {
                if (parent.errors.addThrowable(th)) {
                    // Without delayErrors, the first error disposes the main upstream and calls
                    // disposeInner before draining.
                    if (!parent.delayErrors) {
                        parent.upstream.dispose();
                        parent.disposeInner();
                    }
                    parent.drain();
                    return;
                }
                RxJavaPlugins.onError(th);
                return;
            }
        } while (inner.get() == this);
        RxJavaPlugins.onError(th);
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }


    @Override
    public void onSuccess(Object item) {
        // item is written before drain so the drain loop can read it; unlike onComplete and
        // onError, success does not clear parent.inner here.
        this.item = item;
        this.parent.drain();
    }
}
