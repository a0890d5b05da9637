/*
 * Operator stage that gives each subscriber its own TimedBufferSubscriber and subscribes it to the
 * upstream source. That subscriber is configured with the timeout, unit, scheduler, buffer size
 * and delay-error flag stored at construction. The fields are final, so every subscription gets
 * the same settings.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class ObservableTimedBuffer extends ObservableUpstream {
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long timeout;

    public final boolean delayError;
    public final int bufferSize;

    public ObservableTimedBuffer(
            ObservableSource2 observableSource2, long timeout,
            TimeUnit timeUnit, Scheduler scheduler,
            int bufferSize, boolean delayError) {
        super(observableSource2);
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        int bufferSize = this.bufferSize;
        boolean delayError = this.delayError;
        long timeout = this.timeout;
        TimeUnit timeUnit = this.unit;
        Scheduler scheduler = this.scheduler;

        // Unlike the throttle stage, no worker is created here: the scheduler itself is handed on,
        // and the observer is passed unwrapped.
        this.source.subscribe(new TimedBufferSubscriber(
                observer, timeout, timeUnit, scheduler, bufferSize, delayError));
    }
}
