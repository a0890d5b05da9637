/*
 * Subscribes one CompletableConcatObserver to each source in turn. All subscriptions share the
 * CompositeDisposable handed to the downstream, plus a common AtomicBoolean. After the loop this
 * method itself signals onComplete on that observer.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableConcatArray extends Completable {
    public final CompletableSource[] sources;

    public CompletableConcatArray(CompletableSource[] completableSourceArr) {
        this.sources = completableSourceArr;
    }

    public void subscribeActual(CompletableObserver completableObserver) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        // The count is one more than the number of sources, matching the extra onComplete made
        // after the loop. For example, 3 sources give 4.
        CompletableConcatObserver completableConcatObserver = new CompletableConcatObserver(completableObserver, atomicBoolean, compositeDisposable, this.sources.length + 1);
        completableObserver.onSubscribe(compositeDisposable);
        for (CompletableSource completableSource : this.sources) {
            // Stops subscribing once the composite is disposed, for example by the downstream.
            if (compositeDisposable.isDisposed()) {
                return;
            }
            // A null entry disposes whatever is already subscribed and reports a
            // NullPointerException. Later sources are never subscribed.
            if (completableSource == null) {
                compositeDisposable.dispose();
                completableConcatObserver.onError(new NullPointerException("A completable source is null"));
                return;
            }
            completableSource.subscribe(completableConcatObserver);
        }
        completableConcatObserver.onComplete();
    }
}
