/*
 * Defers choosing the source until subscription. Every subscribe calls the supplier again and
 * subscribes the observer to the publisher it returns.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class DeferredPublisher extends Flowable {
    public final Callable supplier;

    public DeferredPublisher(Callable<? extends Publisher> callable) {
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(StreamObserver streamObserver) {
        Publisher source;
        try {
            source = (Publisher) ObjectHelper.requireNonNull(this.supplier.call(), "The publisher supplied is null");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptySubscriptions.error(th, streamObserver);
            return;
        }
        source.subscribe(streamObserver);
    }
}
