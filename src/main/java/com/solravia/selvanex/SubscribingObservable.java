/*
 * Subscribes to the wrapped Flowable afresh for each subscriber, placing a ForwardingObserver
 * between the source and that subscriber's observer.
 */
package com.solravia.selvanex;

public final class SubscribingObservable extends UpstreamObservable {
    public SubscribingObservable(Flowable flowable) {
        super(flowable);
    }

    @Override
    public final void subscribeActual(StreamObserver streamObserver) {
        ForwardingObserver forwardingObserver = new ForwardingObserver(streamObserver);
        this.source.subscribe(forwardingObserver);
    }
}
