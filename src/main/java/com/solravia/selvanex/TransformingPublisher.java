/*
 * Subscribes its source with a new TransformingSubscriber for each incoming subscriber, pairing
 * that subscriber with the Function7 given at construction.
 */
package com.solravia.selvanex;

public final class TransformingPublisher extends Observable2 {
    public final Function7 function;
    public final Subscribable source;

    public TransformingPublisher(Subscribable source, Function7 function) {
        super();
        this.source = source;
        this.function = function;
    }

    public final void subscribeActual(Subscriber subscriber) {
        TransformingSubscriber transforming = new TransformingSubscriber(subscriber, this.function);
        this.source.subscribe(transforming);
    }
}
