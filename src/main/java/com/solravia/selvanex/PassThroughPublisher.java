/*
 * Subscribes its source with a new PassThroughObserver for each incoming observer.
 */
package com.solravia.selvanex;

public final class PassThroughPublisher extends SourceOperator {
    public PassThroughPublisher(Subscribable source) {
        super(source);
    }

    public final void subscribeActual(ResultObserver observer) {
        PassThroughObserver passThrough = new PassThroughObserver();
        // downstream is assigned before subscribing, so callbacks from the source already have a
        // target.
        passThrough.downstream = observer;
        this.source.subscribe(passThrough);
    }
}
