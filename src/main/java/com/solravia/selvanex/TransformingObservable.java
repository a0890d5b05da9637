/*
 * On each subscription, a Single wraps the downstream observer in a TransformingObserver and
 * subscribes that to the source. The observer holds this instance, and through it the stored
 * bi-consumer.
 */
package com.solravia.selvanex;

public final class TransformingObservable extends Single {
    public final ThrowingBiConsumer mapper;
    public final SingleSource source;

    public TransformingObservable(SingleSource singleSource, ThrowingBiConsumer throwingBiConsumer) {
        this.source = singleSource;
        this.mapper = throwingBiConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        TransformingObserver observer = new TransformingObserver(this, singleObserver);
        this.source.subscribe(observer);
    }
}
