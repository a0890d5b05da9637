/*
 * Subscribes each observer to an IntervalRangeSubscriber that carries start and end, then runs it
 * on the scheduler after initialDelay and again every period in the given unit. Which scheduling
 * handle goes to the subscriber through setResource depends on the scheduler kind.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class PeriodicIntervalFlowable extends Flowable {
    public final long initialDelay;
    public final long period;
    public final Scheduler scheduler;
    public final long start;
    public final TimeUnit unit;
    public final long end;

    public PeriodicIntervalFlowable(long start, long end, long initialDelay, long period, TimeUnit unit,
            Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        IntervalRangeSubscriber subscriber = new IntervalRangeSubscriber(observer, this.start, this.end);
        // onSubscribe comes before any scheduling, so the observer already holds the subscriber
        // when the first tick can fire.
        observer.onSubscribe(subscriber);
        Scheduler scheduler = this.scheduler;
        // For a WorkerScheduler, a dedicated worker runs the ticks and is itself the resource;
        // other schedulers schedule directly and the returned handle becomes the resource.
        if (scheduler instanceof WorkerScheduler) {
            Scheduler.Worker worker = scheduler.createWorker();
            subscriber.setResource(worker);
            worker.schedulePeriodically(subscriber, this.initialDelay, this.period, this.unit);
            // The return stops the direct path below from scheduling a second periodic task.
            return;
        }
        subscriber.setResource(scheduler.schedulePeriodicallyDirect(subscriber, this.initialDelay, this.period, this.unit));
    }
}
