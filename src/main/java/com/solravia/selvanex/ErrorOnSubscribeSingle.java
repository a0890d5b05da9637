/*
 * A single that, on each subscription, first hands the observer a d13 wrapper through onSubscribe
 * and then ends it with an error instead of a success value.
 */
package com.solravia.selvanex;

public final class ErrorOnSubscribeSingle extends v03 {
    public ErrorOnSubscribeSingle(d43 source) {
    }

    @Override
    public final void subscribeActual(a43 singleObserver) {
        d13 snipErrorDisposableSingleObserver = new d13(singleObserver);
        singleObserver.onSubscribe(snipErrorDisposableSingleObserver);
        // the thrown NullPointerException is reported to the observer
        try {
            throw null;
        } catch (Throwable th) {
            j20.throwIfFatal(th);
            snipErrorDisposableSingleObserver.onError(th);
        }
    }
}
