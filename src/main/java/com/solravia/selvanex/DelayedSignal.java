/*
 * Gives each subscriber its own timer, which the scheduler runs once after the stored delay and
 * unit.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

/**
 * Schedules a {@link TimerDisposable} on the scheduler after the given delay.
 */
public final class DelayedSignal extends ObservableBase {

    public final Scheduler scheduler;

    public final long delay;

    public final TimeUnit unit;

    public DelayedSignal(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }
    @Override
    public void subscribeActual(SignalObserver observer) {
        TimerDisposable timer = new TimerDisposable(observer);
        // The observer gets the timer before scheduling, so it can dispose it at once; the
        // scheduled task is attached afterwards.
        observer.onSubscribe(timer);

        timer.setResource(scheduler.scheduleDirect(timer, delay, unit));
    }
}
