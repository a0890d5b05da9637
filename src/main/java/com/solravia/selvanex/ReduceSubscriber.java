/*
 * Folds every upstream item into one value with the Reducer and emits that value when upstream
 * completes. The running result lives in the inherited value field. SubscriptionHelper.CANCELLED
 * stored in upstream acts as the terminal flag, so late signals are dropped or routed to
 * RxJavaPlugins.
 */
package com.solravia.selvanex;

public final class ReduceSubscriber extends DeferredScalarSubscription implements FlowSubscriber {
    private static final long serialVersionUID = -4663883003264602070L;
    Subscription upstream;
    final Reducer reducer;

    public ReduceSubscriber(StreamObserver downstream, Reducer reducer) {
        super(downstream);
        this.reducer = reducer;
    }

    @Override
    public void onSubscribe(Subscription upstream) {
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
            // Asks for everything at once, because only the final folded value is ever sent
            // downstream.
            upstream.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.upstream != SubscriptionHelper.CANCELLED) {
            Object current = this.value;
            // The first item seeds the accumulator without calling the reducer. For example, items
            // 2, 3, 4 with addition give 2, then 5, then 9.
            if (current == null) {
                this.value = value;
                return;
            }
            try {
                this.value = ObjectHelper.requireNonNull(this.reducer.apply(current, value), "The reducer returned a null value");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Upstream is cancelled before the error is reported so no more items arrive;
                // onError then sets the CANCELLED marker.
                this.upstream.cancel();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error after termination cannot go downstream, so it goes to the global handler
        // instead.
        if (this.upstream == SubscriptionHelper.CANCELLED) {
            RxJavaPlugins.onError(e);
            return;
        }
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (this.upstream != SubscriptionHelper.CANCELLED) {
            this.upstream = SubscriptionHelper.CANCELLED;
            Object v = this.value;
            // For an empty source no value was ever stored, so downstream sees completion with no
            // item.
            if (v != null) {
                complete(v);
            } else {
                this.downstream.onComplete();
            }
        }
    }

    @Override
    public void cancel() {
        // After the inherited cancel, upstream is cancelled and replaced by the marker, so onNext,
        // onError and onComplete treat the subscriber as finished.
        super.cancel();
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }
}
