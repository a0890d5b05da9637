/*
 * Merges several completable sources into one downstream signal: every source shares this
 * observer, the counter and the disposable set. Each completion decrements the counter, and an
 * error disposes every subscription added to the set. The boolean state lets only one terminal
 * event reach the downstream.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedCompletableObserver extends AtomicBoolean implements CompletableObserver {
    private static final long serialVersionUID = -7730517613164279224L;
    final CompletableObserver downstream;
    final CompositeDisposable set;
    final AtomicInteger wip;

    public CombinedCompletableObserver(CompletableObserver completableObserver, CompositeDisposable compositeDisposable, AtomicInteger atomicInteger) {
        this.downstream = completableObserver;
        this.set = compositeDisposable;
        this.wip = atomicInteger;
    }

    // Completes downstream only after all sources have completed.
    public void onComplete() {
        // With a counter of 3, only the third call brings it to zero, and it must also win the
        // flag against a racing error before it can emit.
        if (this.wip.decrementAndGet() == 0 && compareAndSet(false, true)) {
            this.downstream.onComplete();
        }
    }

    public void onError(Throwable e) {
        this.set.dispose();
        // An error that loses the flag race, after completion or after an earlier error, goes to
        // the global error handler instead of being dropped.
        if (compareAndSet(false, true)) {
            this.downstream.onError(e);
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    public void onSubscribe(Disposable disposable) {
        this.set.add(disposable);
    }
}
