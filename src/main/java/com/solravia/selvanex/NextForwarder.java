/*
 * Bridges a consumer callback to a subscriber: each accepted value is passed unchanged to onNext.
 */
package com.solravia.selvanex;

public final class NextForwarder implements ThrowingConsumer {
    public final Subscriber subscriber;

    public NextForwarder(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(Object value) {
        this.subscriber.onNext(value);
    }
}
