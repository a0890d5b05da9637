/*
 * Wraps a Flowable so that each subscription subscribes upstream through a delay subscriber
 * configured with the delay, time unit, delayError flag and a worker from the scheduler.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class DelayedFlowable extends UpstreamFlowable {
    public final long delay;
    public final boolean delayError;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public DelayedFlowable(Flowable flowable, long delay, TimeUnit timeUnit, Scheduler scheduler, boolean delayError) {
        super(flowable);
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(StreamObserver streamObserver) {
        // A worker is created on every subscription, so two subscribers never share one worker.
        Scheduler.Worker worker = this.scheduler.createWorker();
        this.source.subscribe(new DelaySubscriber(streamObserver, this.delay, this.unit, worker, this.delayError));
    }
}
