/*
 * Hands each subscriber a ValueDisposable holding one fixed value, while call returns that same
 * value synchronously without any subscription.
 */
package com.solravia.selvanex;

public final class ValueObservable extends Flowable implements ResultCallable {
    public final Object value;

    public ValueObservable(Object value) {
        this.value = value;
    }

    @Override
    public Object call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(StreamObserver streamObserver) {
        streamObserver.onSubscribe(new ValueDisposable(streamObserver, this.value));
    }
}
