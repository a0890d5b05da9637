/*
 * Lets the first of several Completable sources end one downstream observer. Every upstream
 * Disposable is collected in the shared composite. The shared AtomicBoolean admits a single
 * terminal signal, and that signal disposes the composite to cancel the rest.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposingObserver implements CompletableObserver {
    public final AtomicBoolean once;
    public final CompositeDisposable composite;
    public final CompletableObserver downstream;

    public DisposingObserver(CompletableObserver completableObserver, CompositeDisposable compositeDisposable, AtomicBoolean atomicBoolean) {
        this.once = atomicBoolean;
        this.composite = compositeDisposable;
        this.downstream = completableObserver;
    }

    public void onComplete() {
        if (this.once.compareAndSet(false, true)) {
            this.composite.dispose();
            this.downstream.onComplete();
        }
    }

    public void onError(Throwable th) {
        if (this.once.compareAndSet(false, true)) {
            this.composite.dispose();
            this.downstream.onError(th);
            return;
        }
        // Errors that lose the race are reported to RxJavaPlugins. A losing onComplete is ignored.
        RxJavaPlugins.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.composite.add(disposable);
    }
}
