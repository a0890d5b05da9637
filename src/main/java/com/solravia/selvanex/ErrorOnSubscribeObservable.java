/*
 * An observable that, on each subscription, first hands the subscriber a c12 wrapper through
 * onSubscribe and then ends it with an error, emitting no item.
 */
package com.solravia.selvanex;

public final class ErrorOnSubscribeObservable extends ky1 {
    public ErrorOnSubscribeObservable(i62 source) {
    }

    @Override
    public final void subscribeActual(md2 subscriber) {
        c12 disposableObserverErrorDisposableObserver = new c12(subscriber);
        subscriber.onSubscribe(disposableObserverErrorDisposableObserver);
        // the thrown NullPointerException is reported to the subscriber
        try {
            throw null;
        } catch (Throwable th) {
            j20.throwIfFatal(th);
            disposableObserverErrorDisposableObserver.onError(th);
        }
    }
}
