/*
 * Each subscription wraps the downstream observer in a DelayUntilSubscriber that also holds the
 * completable source, then subscribes that wrapper to the upstream flowable.
 */
package com.solravia.selvanex;

public final class DelayUntilPublisher extends FlowableWithUpstream {
    public final CompletableSource completable;

    public DelayUntilPublisher(Flowable flowable, CompletableSource completableSource) {
        super(flowable);
        this.completable = completableSource;
    }

    @Override
    public final void subscribeActual(StreamObserver streamObserver) {
        DelayUntilSubscriber subscriber = new DelayUntilSubscriber(streamObserver, this.completable);
        this.source.subscribe(subscriber);
    }
}
