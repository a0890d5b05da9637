/*
 * Forwards the first terminal signal from several Completable sources to one observer. Each
 * source's Disposable joins the shared composite. The shared AtomicBoolean lets only one
 * onComplete or onError through, and that signal disposes the composite so the other sources are
 * cancelled.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableDisposingObserver implements CompletableObserver {
    public final CompositeDisposable composite;
    public final AtomicBoolean once;
    public final CompletableObserver test;

    public CompletableDisposingObserver(CompletableObserver completableObserver, CompositeDisposable compositeDisposable, AtomicBoolean atomicBoolean) {
        this.composite = compositeDisposable;
        this.once = atomicBoolean;
        this.test = completableObserver;
    }

    public void onComplete() {
        if (this.once.compareAndSet(false, true)) {
            this.composite.dispose();
            this.test.onComplete();
        }
    }

    public void onError(Throwable th) {
        if (this.once.compareAndSet(false, true)) {
            this.composite.dispose();
            this.test.onError(th);
            return;
        }
        // An error arriving after the flag is set goes to RxJavaPlugins. A late completion is
        // dropped silently.
        RxJavaPlugins.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.composite.add(disposable);
    }
}
