/*
 * Keeps one child's outstanding request count as its own AtomicLong value. It tells a parent
 * MulticastSubscriber to drain whenever requests arrive or the child cancels.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingSubscription extends AtomicLong implements Subscription {
    private static final long serialVersionUID = -4453897557930727610L;
    long emitted;
    volatile MulticastSubscriber parent;
    final StreamObserver child;

    public CountingSubscription(StreamObserver child) {
        this.child = child;
    }

    @Override
    public void cancel() {
        // Long.MIN_VALUE marks cancellation; with getAndSet, only the first of several concurrent
        // cancel calls removes this from the parent and drains it.
        if (get() != Long.MIN_VALUE && getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            MulticastSubscriber parent = this.parent;
            if (parent != null) {
                parent.remove(this);
                parent.drain();
            }
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.addCancel(this, n);
            MulticastSubscriber parent = this.parent;
            // The parent may not be attached yet; the request is still added to this counter, but
            // no drain happens now.
            if (parent != null) {
                parent.drain();
            }
        }
    }
}
