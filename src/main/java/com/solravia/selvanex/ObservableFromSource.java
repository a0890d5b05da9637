/*
 * Adapts a completable source into a flowable by subscribing the source with a fresh wrapping
 * observer for each subscriber.
 */
package com.solravia.selvanex;

public final class ObservableFromSource extends Flowable {
    public final CompletableSource source;

    public ObservableFromSource(CompletableSource completableSource) {
        this.source = completableSource;
    }

    public final void subscribeActual(StreamObserver streamObserver) {
        // A new wrapper per subscription keeps each subscriber's state separate.
        SubscriberCompletableObserver observer = new SubscriberCompletableObserver(streamObserver);
        this.source.subscribe(observer);
    }
}
