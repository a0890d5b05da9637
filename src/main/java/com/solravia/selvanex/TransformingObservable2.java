/*
 * Subscribes the downstream observer indirectly: each subscription wraps the flowable source and
 * the observer in a new FallbackObserver, which is then subscribed to the completable source.
 */
package com.solravia.selvanex;

public final class TransformingObservable2 extends AbstractFlowable {
    public final CompletableSource completableSource;
    public final FlowableSource flowableSource;

    public TransformingObservable2(CompletableSource completableSource, FlowableSource flowableSource) {
        this.completableSource = completableSource;
        this.flowableSource = flowableSource;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        // One FallbackObserver per subscriber, so separate subscriptions share no state.
        FallbackObserver fallbackObserver = new FallbackObserver(this.flowableSource, observer);
        this.completableSource.subscribe(fallbackObserver);
    }
}
