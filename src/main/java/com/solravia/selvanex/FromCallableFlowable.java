/*
 * Flowable stage over an upstream Flowable. On each subscription it wraps the downstream
 * StreamObserver in a FromCallableSubscriber, which carries both Function7 values and the
 * Callable, and then subscribes that wrapper to the upstream source.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class FromCallableFlowable extends UpstreamFlowable {
    public final Callable callable;
    public final Function7 firstFunction;
    public final Function7 secondFunction;

    @Override
    public final void subscribeActual(StreamObserver flowSubscriber) {
        FromCallableSubscriber subscriber;
        Function7 secondFunction = this.secondFunction;
        Callable callable = this.callable;
        subscriber = new FromCallableSubscriber(flowSubscriber, this.firstFunction, secondFunction, callable);
        // This runs once per downstream subscriber, so each subscriber gets its own new
        // FromCallableSubscriber.
        source.subscribe(subscriber);
    }

    /**
     * The second and third arguments are stored as firstFunction and secondFunction, and are later
     * passed to the subscriber in that order.
     */
    public FromCallableFlowable(Flowable flowable, Function7 mergeFunction, Function7 concatFunction, Callable<Object> defaultValueSupplier) {
        super(flowable);
        this.firstFunction = mergeFunction;
        this.secondFunction = concatFunction;
        this.callable = defaultValueSupplier;
    }
}
