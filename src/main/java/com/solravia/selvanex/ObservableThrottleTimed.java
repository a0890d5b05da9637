/*
 * Operator stage that throttles items from an upstream Flowable using a timeout on a scheduler.
 * Each subscription wraps the downstream, creates its own scheduler worker and subscribes a
 * ThrottleTimedSubscriber to the source.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class ObservableThrottleTimed extends FlowableUpstream {
    public final Scheduler scheduler;
    public final TimeUnit unit;
    public final long timeout;
    public ObservableThrottleTimed(Flowable flowable, long timeout, TimeUnit timeUnit,
                                   Scheduler scheduler) {
        super(flowable);
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {

        // Serializing keeps signals to the observer from overlapping, since both upstream and the
        // worker feed the throttle subscriber.
        SerializedSubscriber serializedObserver = new SerializedSubscriber(observer);
        // A new worker per subscription keeps separate subscribers from sharing timers.
        Scheduler.Worker createWorker = this.scheduler.createWorker();
        long timeout = this.timeout;
        TimeUnit timeUnit = this.unit;
        ThrottleTimedSubscriber throttleTimedSubscriber = new ThrottleTimedSubscriber(
                serializedObserver, timeout, timeUnit, createWorker);
        this.source.subscribe(throttleTimedSubscriber);
    }
}
