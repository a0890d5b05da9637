/*
 * Subscribes to the upstream through a DelayedSubscriber that uses the stored delay, its time unit
 * and a worker from the scheduler.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class ScheduledSubscribable extends UpstreamObservable {
    public final long delay;

    public final Scheduler scheduler;
    public final TimeUnit unit;

    public ScheduledSubscribable(StreamSource upstream, long delay, TimeUnit timeUnit, Scheduler scheduler) {
        super(upstream);
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        // Each subscription creates its own worker. Wrapping the subscriber in a
        // SerializedObserver makes signals sent from that worker reach it one at a time.
        this.source.subscribe(new DelayedSubscriber(new SerializedObserver(subscriber), this.delay, this.unit, this.scheduler.createWorker()));
    }
}
