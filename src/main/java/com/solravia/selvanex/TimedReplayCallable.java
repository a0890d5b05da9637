/*
 * Callable that, each time it is called, asks the captured observable for a timed replay using the
 * stored timeout, unit and scheduler, and returns the resulting ReplayConnectable.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedReplayCallable implements Callable {
    public final Observable2 observable;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    @Override
    public ReplayConnectable call() {
        TimeUnit timeUnit = this.unit;
        Scheduler scheduler = this.scheduler;
        return this.observable.replay(this.timeout, timeUnit, scheduler);
    }

    /**
     * The timeout is kept as a raw long and means something only together with timeUnit when call
     * runs.
     */
    public TimedReplayCallable(Observable2 observable, long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        this.observable = observable;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }
}
