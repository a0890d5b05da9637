/*
 * Requests the whole flow and reduces it to at most one value for a Maybe observer: one element
 * becomes onSuccess, no element becomes onComplete, and a second element becomes an error. The
 * done flag lets only the first terminal event through; a later error goes to the global handler
 * instead.
 */
package com.solravia.selvanex;

public final class SingleElementSubscriber implements FlowSubscriber, Disposable {
    public boolean done;
    public final MaybeObserver downstream;
    public Subscription subscription;
    public Object value;

    public SingleElementSubscriber(MaybeObserver maybeObserver) {
        this.downstream = maybeObserver;
    }

    @Override
    public final void dispose() {
        this.subscription.cancel();
        this.subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        // Setting the cancelled marker makes isDisposed report true once the sequence has
        // finished.
        this.subscription = SubscriptionHelper.CANCELLED;
        Object obj = this.value;
        // The value is cleared before signalling, so this subscriber holds no reference to it
        // after success.
        this.value = null;
        if (obj == null) {
            this.downstream.onComplete();
        } else {
            this.downstream.onSuccess(obj);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // Errors after termination cannot reach downstream again, so they go to the global
            // error handler.
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.subscription = SubscriptionHelper.CANCELLED;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // A stored value means this is a second element, so upstream is cancelled and downstream
        // gets an error instead of success.
        if (this.value != null) {
            this.done = true;
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        this.value = obj;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
            // Requests without limit so a second element, if any, arrives and can be detected.
            subscription.request(Long.MAX_VALUE);
        }
    }
}
