/*
 * Signals a timeout for one index of a parent observer. The inherited reference holds the upstream
 * Disposable, which onSubscribe sets once, until it is swapped to DISPOSED. The first onNext or
 * onComplete reports a timeout for this index. An error instead disposes the parent's upstream,
 * unregisters this observer and forwards the error.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class IndexedObserver extends AtomicReference implements Subscriber, Disposable {
    private static final long serialVersionUID = -8498650778633225126L;
    final TimeoutParentObserver parent;
    final long index;

    public IndexedObserver(TimeoutParentObserver parent, long index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        Object obj = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // Setting DISPOSED before notifying the parent turns any later onNext or onComplete into a
        // no-op, so the parent gets at most one timeout from this index.
        if (obj != disposableHelper) {
            lazySet(disposableHelper);
            this.parent.onTimeout(this, this.index);
        }
    }

    @Override
    public void onError(Throwable th) {
        Object obj = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (obj != disposableHelper) {
            lazySet(disposableHelper);
            TimeoutParentObserver parent = this.parent;
            DisposableHelper.dispose(parent.upstream);
            parent.observers.delete(this);
            parent.onError(th);
            return;
        }
        // An error that arrives after disposal has no parent to receive it, so it goes to the
        // global RxJavaPlugins handler.
        RxJavaPlugins.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        Disposable disposable = (Disposable) get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            lazySet(disposableHelper);
            disposable.dispose();
            this.parent.onTimeout(this, this.index);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
