/*
 * Reduces a flow to a MaybeObserver result: it requests unbounded items, keeps only the latest one
 * in value, and on completion reports it as success or as empty completion. Dispose and both
 * terminal events set subscription to the CANCELLED marker, which isDisposed tests.
 */
package com.solravia.selvanex;

public final class SingleObserverDisposable implements FlowSubscriber, Disposable {
    public Subscription subscription;
    public Object value;
    public final MaybeObserver downstream;

    public SingleObserverDisposable(MaybeObserver maybeObserver) {
        this.downstream = maybeObserver;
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

    // Emits the last received item as a success, or completes empty if none arrived.
    @Override
    public void onComplete() {
        this.subscription = SubscriptionHelper.CANCELLED;
        Object obj = this.value;
        MaybeObserver maybeObserver = this.downstream;
        if (obj != null) {
            // value is cleared before onSuccess so the delivered item is no longer held here.
            this.value = null;
            maybeObserver.onSuccess(obj);
            return;
        }
        maybeObserver.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.subscription = SubscriptionHelper.CANCELLED;
        // An error drops any held item, so no success follows.
        this.value = null;
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object obj) {
        // Each item overwrites the last, so for items a, b, c the success value is c; a null item
        // leaves value null and completion then looks empty.
        this.value = obj;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }
}
