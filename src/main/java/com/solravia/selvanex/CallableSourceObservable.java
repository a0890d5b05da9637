/*
 * Builds a fresh MapNotificationObserver for every subscriber, giving it the next, error and
 * completion mappers, and subscribes that observer to the upstream source. The mappers are fixed
 * at construction and shared by all subscriptions.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

/**
 * Maps each notification of the upstream source to a source supplied by the matching mapper.
 */
public final class CallableSourceObservable extends AbstractObservableWithUpstream {
    public final Callable onCompleteSupplier;
    public final Function7 onErrorMapper;
    public final Function7 onNextMapper;

    /**
     * The arguments come in this order: next mapper, then error mapper, then completion supplier.
     */
    public CallableSourceObservable(ObservableSource source, Function7 function7, Function7 function72, Callable<? extends ObservableSource> callable) {
        super(source);
        this.onNextMapper = function7;
        this.onErrorMapper = function72;
        this.onCompleteSupplier = callable;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        Function7 function7 = this.onErrorMapper;
        Callable callable = this.onCompleteSupplier;
        Function7 function72 = this.onNextMapper;
        MapNotificationObserver subscriber2 = new MapNotificationObserver(subscriber, function72, function7, callable);
        this.source.subscribe(subscriber2);
    }
}
