package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber implements FlowSubscriber, Disposable {
    final AtomicReference<Subscription> upstream = new AtomicReference<>();

    /**
     * Cancels the subscription.
     */
    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // The upstream holds the CANCELLED sentinel once disposed. That lets disposal be checked
        // without extra state.
        return upstream.get() == SubscriptionHelper.CANCELLED;
    }

    /**
     * Called once the single upstream {@link Subscription} is set via {@link
     * #onSubscribe(Subscription)}.
     */
    public void onStart() {
        // The default requests Long.MAX_VALUE, meaning unbounded demand. Override to request in
        // smaller batches.
        upstream.get().request(Long.MAX_VALUE);
    }

    /**
     * Requests the specified amount from the upstream if its subscription is set via
     * onSubscribe already.
     *
     * <p>Note that calling this method before a subscription is set through this Subscriber
     * will result in a {@code NullPointerException} and meant to be called from
     * {@code onStart()}, {@code onNext()} or later only.
     *
     * @param n the request amount, positive
     */
    public final void request(long n) {
        upstream.get().request(n);
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onNext(Object t);

    @Override
    public final void onSubscribe(Subscription s) {
        // setOnce accepts only the first subscription, so onStart runs at most once per
        // subscriber.
        if (EndConsumerHelper.setOnce(upstream, s, getClass())) {
            onStart();
        }
    }
}
