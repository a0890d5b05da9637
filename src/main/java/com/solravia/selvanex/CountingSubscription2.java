/*
 * Per-subscriber subscription whose AtomicLong value holds outstanding demand, with Long.MIN_VALUE
 * meaning cancelled; both cancel and request hand control back to the parent dispatcher's drain.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingSubscription2 extends AtomicLong implements Subscription {
    private static final long serialVersionUID = 8664815189257569791L;
    long emitted;
    final StreamObserver downstream;
    final SubscriptionDispatcher parent;

    public CountingSubscription2(StreamObserver streamObserver, SubscriptionDispatcher subscriptionDispatcher) {
        this.downstream = streamObserver;
        this.parent = subscriptionDispatcher;
    }

    // Long.MIN_VALUE marks this subscription as cancelled.
    @Override
    public void cancel() {
        // getAndSet makes cancellation take effect once, so only the first caller removes this
        // from the parent and triggers a drain.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.parent.remove(this);
            this.parent.drain();
        }
    }

    public boolean isCancelled() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Demand is added through addCancel before the parent drains against it.
            BackpressureHelper.addCancel(this, n);
            this.parent.drain();
        }
    }
}
