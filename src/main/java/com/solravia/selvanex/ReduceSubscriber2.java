/*
 * Folds all items of a flow into one value with the reducer and reports it once to a Maybe-style
 * observer. The result goes to onSuccess, onComplete is called when no item arrived, and failures
 * go to onError. The first item seeds the accumulator without calling the reducer, so 1, 2, 3 with
 * addition calls it twice and emits 6.
 */
package com.solravia.selvanex;

public final class ReduceSubscriber2 implements FlowSubscriber, Disposable {

    public final MaybeObserver downstream;

    public final Reducer reducer;

    public Subscription subscription;

    public Object accumulated;

    public boolean done;

    public ReduceSubscriber2(MaybeObserver downstream, Reducer reducer) {
        this.downstream = downstream;
        this.reducer = reducer;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;

            downstream.onSubscribe(this);

            // Requests every item at once, since items are folded as they arrive.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        // Ignores items after an error, after completion or after dispose.
        if (done) {
            return;
        }

        Object accumulated = this.accumulated;
        if (accumulated == null) {
            this.accumulated = t;
        } else {
            try {
                // A reducer error or a null result cancels upstream and ends with onError; done
                // then blocks any further signals.
                this.accumulated = ObjectHelper.requireNonNull(reducer.apply(accumulated, t), "The reducer returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                subscription.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (done) {
            // An error that arrives after termination goes to the global handler instead of
            // downstream.
            RxJavaPlugins.onError(ex);
            return;
        }
        done = true;
        downstream.onError(ex);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        Object accumulated = this.accumulated;
        if (accumulated != null) {
            downstream.onSuccess(accumulated);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        subscription.cancel();
        done = true;
    }

    @Override
    public boolean isDisposed() {
        // Also true after normal termination, because done marks both cases.
        return done;
    }
}
