/*
 * Turns a stream of items into one result: each item goes with the fixed value to the consumer,
 * and completion hands that same value to the SingleObserver's onSuccess. Upstream is requested
 * without bound, and done keeps at most one terminal event reaching downstream, with later errors
 * going to RxJavaPlugins.
 */
package com.solravia.selvanex;

public final class ConsumerObserver implements FlowSubscriber, Disposable {
    public final SingleObserver downstream;
    public boolean done;
    public final ThrowingBiConsumer consumer;
    public final Object value;
    public Subscription upstream;

    public ConsumerObserver(SingleObserver actual, Object u, ThrowingBiConsumer c) {
        this.downstream = actual;
        this.consumer = c;
        this.value = u;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            // Downstream gets this as its Disposable before the request, so it can dispose before
            // any item arrives.
            downstream.onSubscribe(this);

            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        try {
            consumer.accept(value, t);
        } catch (Throwable ex) {
            // Fatal errors are rethrown; others cancel upstream and end the flow through onError.
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onSuccess(value);
    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == SubscriptionHelper.CANCELLED;
    }
}
