/*
 * Passes on at most limit items from upstream, then cancels upstream and completes. remaining
 * counts the items still to deliver on the signal path. The AtomicLong value tracks how much more
 * may still be requested, so downstream requests never ask upstream for more than the limit in
 * total.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicLong;

public final class TakeSubscriber extends AtomicLong implements FlowSubscriber, Subscription {

    private static final long serialVersionUID = 2288246011222124525L;
    final StreamObserver downstream;
    long remaining;
    Subscription upstream;

    public TakeSubscriber(StreamObserver downstream, long limit) {
        this.downstream = downstream;
        this.remaining = limit;
        lazySet(limit);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            // A zero limit cancels the new subscription at once and completes downstream without
            // subscribing it to this object.
            if (remaining == 0L) {
                s.cancel();
                EmptySubscriptions.complete(downstream);
            } else {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }
    }

    @Override
    public void onNext(Object t) {
        long r = remaining;
        // Once remaining reaches zero, later items and completions are dropped.
        if (r > 0L) {
            this.remaining = --r;
            downstream.onNext(t);
            // After the limit-th item, upstream is cancelled and downstream completed; with a
            // limit of 2 that happens on the second item.
            if (r == 0L) {
                upstream.cancel();
                downstream.onComplete();
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        if (remaining > 0L) {
            remaining = 0L;
            downstream.onError(t);
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (remaining > 0L) {
            remaining = 0L;
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (; ; ) {
                long r = get();
                if (r == 0L) {
                    break;
                }
                long toRequest;
                // Requests are capped by the allowance left. With 5 left, request(3) asks upstream
                // for 3 and leaves 2; a following request(10) asks for 2 and leaves 0, after which
                // requests are ignored.
                if (r <= n) {
                    toRequest = r;
                } else {
                    toRequest = n;
                }
                long u = r - toRequest;
                // The compare-and-set retries if another request changed the allowance
                // concurrently.
                if (compareAndSet(r, u)) {
                    upstream.request(toRequest);
                    break;
                }
            }
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
