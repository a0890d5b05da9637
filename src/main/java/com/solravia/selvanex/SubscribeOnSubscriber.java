/*
 * Relays a flow to the downstream but runs cancellation on a scheduler. The first cancel sets the
 * inherited boolean and schedules an UpstreamCancelTask. Once the flag is set, items and
 * completion are dropped, and errors go to ErrorHooks instead of the downstream. Requests pass
 * straight to the upstream subscription.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscribeOnSubscriber extends AtomicBoolean implements FlowSubscriber, UpstreamSubscription {
    private static final long serialVersionUID = 1015244841293359600L;
    final DownstreamSubscriber downstream;
    final WorkScheduler scheduler;
    UpstreamSubscription upstream;

    public SubscribeOnSubscriber(DownstreamSubscriber downstream, WorkScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void cancel() {
        // compareAndSet lets only one of several concurrent cancel calls schedule the task; later
        // calls do nothing.
        if (compareAndSet(false, true)) {
            this.scheduler.scheduleDirect(new UpstreamCancelTask(this));
        }
    }

    @Override
    public void onComplete() {
        if (get()) {
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        if (get()) {
            ErrorHooks.onError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public void onNext(Object obj) {
        if (get()) {
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public void onSubscribe(UpstreamSubscription subscription) {
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long j) {
        this.upstream.request(j);
    }
}
