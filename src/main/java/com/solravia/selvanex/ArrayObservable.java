/*
 * Emits the elements of a fixed array to each subscriber by handing that subscriber a subscription
 * that walks the array.
 */
package com.solravia.selvanex;

public final class ArrayObservable extends Flowable {
    public final Object[] array;

    public ArrayObservable(Object[] array) {
        this.array = array;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Object[] array = this.array;
        // Conditional subscribers get a subscription built for their type, and every other
        // observer gets the plain array subscription.
        if (observer instanceof ConditionalSubscriber) {
            observer.onSubscribe(new ArrayConditionalSubscription((ConditionalSubscriber) observer, array));
        } else {
            observer.onSubscribe(new ArraySubscription(observer, array));
        }
    }
}
