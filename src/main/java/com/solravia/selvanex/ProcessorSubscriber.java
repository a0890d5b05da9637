/*
 * Feeds a second source into a LatestValueTracker. Each item overwrites the stored value through
 * lazySet, errors are reported through otherError, and completion is ignored.
 */
package com.solravia.selvanex;

public final class ProcessorSubscriber implements FlowSubscriber {
    public final LatestValueTracker processor;

    public ProcessorSubscriber(LatestValueTracker tracker) {
        this.processor = tracker;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        this.processor.otherError(th);
    }

    @Override
    public void onNext(Object obj) {
        this.processor.lazySet(obj);
    }

    @Override
    public void onSubscribe(UpstreamSubscription subscription) {
        // Requests Long.MAX_VALUE, meaning no limit, only when setOther accepts this subscription.
        if (this.processor.setOther(subscription)) {
            subscription.request(Long.MAX_VALUE);
        }
    }
}
