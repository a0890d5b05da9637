/*
 * Flowable that completes each subscriber at once without emitting anything; INSTANCE is a shared
 * singleton.
 */
package com.solravia.selvanex;

public final class EmptyObservable extends Flowable implements ResultCallable {
    public static final Flowable INSTANCE = new EmptyObservable();

    /**
     * Gives null because the source has no value to give.
     */
    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        EmptySubscriptions.complete(observer);
    }
}
