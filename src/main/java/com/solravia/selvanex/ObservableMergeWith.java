/*
 * Merges a source observable with a second subscribable through one shared MergeObserver. The
 * source feeds it directly and the other feeds it through its otherObserver.
 */
package com.solravia.selvanex;

public final class ObservableMergeWith extends UpstreamObservable {
    public final Subscribable other;

    public ObservableMergeWith(Observable2 source, Subscribable other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        MergeObserver parent = new MergeObserver(subscriber);
        // The subscriber gets the parent before either upstream is subscribed, so it can be
        // disposed before any event arrives.
        subscriber.onSubscribe(parent);
        this.source.subscribe(parent);
        this.other.subscribe(parent.otherObserver);
    }
}
