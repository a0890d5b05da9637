/*
 * Subscribes one downstream to two sources through one CombinedObserver: the main source feeds the
 * observer itself, and the other source feeds its otherObserver.
 */
package com.solravia.selvanex;

public final class CombinedObservable extends UpstreamObservable {
    public final zo otherSource;

    public CombinedObservable(Observable2 source, zo otherSource) {
        super(source);
        this.otherSource = otherSource;
    }

    @Override
    public final void subscribeActual(md2 downstream) {
        CombinedObserver parent = new CombinedObserver(downstream);
        // The downstream receives the parent before either source is subscribed.
        downstream.onSubscribe(parent);
        this.source.subscribe(parent);
        this.otherSource.subscribe(parent.otherObserver);
    }
}
