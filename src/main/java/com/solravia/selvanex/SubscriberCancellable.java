/*
 * Subscribes to a flow only to learn how it ends. It requests everything, discards each item, and
 * forwards completion or error to a completion observer. It also serves as that observer's dispose
 * handle: dispose cancels the upstream and stores the CANCELLED marker that isDisposed tests for.
 */
package com.solravia.selvanex;

public final class SubscriberCancellable implements FlowSubscriber, DisposeHandle {
    public final CompletionObserver downstream;
    public UpstreamSubscription upstream;

    public SubscriberCancellable(CompletionObserver completionObserver) {
        this.downstream = completionObserver;
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionChecks.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == SubscriptionChecks.CANCELLED;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onNext(Object obj) {
    }

    @Override
    public void onSubscribe(UpstreamSubscription subscription) {
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }
}
