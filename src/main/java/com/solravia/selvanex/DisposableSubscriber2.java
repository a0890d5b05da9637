/*
 * Bridges a flow to a CompletableObserver: it requests unbounded items, discards each one, and
 * forwards only completion or error. Setting subscription to the CANCELLED marker, on dispose or
 * on either terminal event, is what isDisposed tests.
 */
package com.solravia.selvanex;

public final class DisposableSubscriber2 implements FlowSubscriber, Disposable {
    public Subscription subscription;
    public final CompletableObserver downstream;

    public DisposableSubscriber2(CompletableObserver completableObserver) {
        this.downstream = completableObserver;
    }

    @Override
    public void dispose() {
        this.subscription.cancel();
        this.subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        this.subscription = SubscriptionHelper.CANCELLED;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.subscription = SubscriptionHelper.CANCELLED;
        this.downstream.onError(error);
    }

    // Items are ignored; only completion and errors are forwarded.
    @Override
    public void onNext(Object obj) {
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // A new subscription is stored only if validate accepts it against the current one, and
        // the downstream gets this as its Disposable before any request is made.
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
            // Long.MAX_VALUE asks for unbounded demand because no item is kept.
            subscription.request(Long.MAX_VALUE);
        }
    }
}
