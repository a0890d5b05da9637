/*
 * Builds a flowable that, for each subscriber, first calls the callable to get an initial state.
 * It then hands that state, the combiner and the consumer to a StateGeneratorSubscription, which
 * drives emission from there.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class CallableFlowable extends AbstractFlowable {
    public final Callable callable;
    public final BiCombiner combiner;
    public final ThrowingConsumer consumer;

    public CallableFlowable(Callable<Object> callable, BiCombiner combiner, ThrowingConsumer throwingConsumer) {
        this.callable = callable;
        this.combiner = combiner;
        this.consumer = throwingConsumer;
    }

    @Override
    public void subscribeActual(StreamObserver groupObserver) {
        Object call;
        // If the callable throws, no subscription is created: the throwable goes to
        // Exceptions.throwIfFatal, then to EmptySubscriptions.error for this observer, and
        // onSubscribe is never reached.
        try {
            call = this.callable.call();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptySubscriptions.error(th, groupObserver);
            return;
        }
        groupObserver.onSubscribe(new StateGeneratorSubscription(groupObserver, this.combiner, this.consumer, call));
    }
}
