/*
 * Turns each signal from an upstream into a notification object in a shared queue, so a consumer
 * can drain the signals elsewhere. The subscription is queued first, and a TERMINATED marker
 * follows a successful cancel.
 */
package com.solravia.selvanex;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class NotificationSubscriber extends AtomicReference<Subscription> implements FlowableSubscriber, Subscription {

    /** Queued when the subscription is cancelled. */
    public static final Object TERMINATED = new Object();

    private static final long serialVersionUID = -4875965440900746268L;
    final Queue<Object> queue;

    public NotificationSubscriber(Queue<Object> queue) {
        this.queue = queue;
    }

    /** The public method to cancel the subscription. */
    @Override
    public void cancel() {
        // The marker is queued only when this call performed the cancel, so repeated cancels add
        // no duplicates.
        if (SubscriptionHelper.cancel(this)) {
            queue.offer(TERMINATED);
        }
    }

    /**
     * Checks if the subscription has been cancelled.
     * @return true if the subscription is cancelled
     */
    public boolean isCancelled() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        queue.offer(NotificationLite.complete());
    }

    @Override
    public void onError(Throwable t) {
        queue.offer(NotificationLite.error(t));
    }

    @Override
    public void onNext(Object t) {
        queue.offer(NotificationLite.next(t));
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first subscription passes setOnce, so the queue holds at most one subscription
        // notification.
        if (SubscriptionHelper.setOnce(this, s)) {
            queue.offer(NotificationLite.subscription(this));
        }
    }

    @Override
    public void request(long n) {
        get().request(n);
    }
}
