/*
 * Single that, on each subscription, wraps the observer in a ScheduledSingleObserver bound to the
 * stored scheduler and subscribes it to the source.
 */
package com.solravia.selvanex;

public final class SingleSubscribeWrapper extends Single {
    public final SingleSource source;
    public final Scheduler scheduler;

    public SingleSubscribeWrapper(SingleSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new ScheduledSingleObserver(observer, this.scheduler));
    }
}
