/*
 * Flowable that, for each subscriber, creates a timer subscriber and schedules it on the given
 * scheduler after delay in unit.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class DelayObservable extends Flowable {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayObservable(long delay, TimeUnit timeUnit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    public void subscribeActual(StreamObserver streamObserver) {
        TimerSubscriber timerSubscriber = new TimerSubscriber(streamObserver);
        // The subscriber is signalled before scheduling, and the scheduled handle is then stored
        // in the timer subscriber so that cancelling can reach the pending task.
        streamObserver.onSubscribe(timerSubscriber);
        timerSubscriber.setResource(this.scheduler.scheduleDirect(timerSubscriber, this.delay, this.unit));
    }
}
