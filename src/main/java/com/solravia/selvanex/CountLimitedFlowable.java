/*
 * Resubscribes to the upstream source a limited number of times: the downstream observer and a
 * RepeatSubscriber share one SubscriptionArbiter.
 */
package com.solravia.selvanex;

public final class CountLimitedFlowable extends UpstreamFlowable {
    public final long limit;

    public CountLimitedFlowable(Flowable source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        SubscriptionArbiter subscriptionArbiter = new SubscriptionArbiter(false);
        observer.onSubscribe(subscriptionArbiter);
        // The first subscription uses one pass, so a limit of 3 leaves 2 more; Long.MAX_VALUE is
        // left as is.
        long remaining = this.limit;
        if (remaining != Long.MAX_VALUE) {
            remaining--;
        }
        RepeatSubscriber subscriber = new RepeatSubscriber(observer, remaining, subscriptionArbiter, this.source);
        subscriber.subscribeNext();
    }
}
