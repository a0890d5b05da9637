/*
 * Subscribes each observer to the upstream source through a new TimedSubscriber holding the stored
 * time unit and scheduler, so every subscription gets its own wrapper.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class TimedSubscribeObservable extends ObservableWithUpstream {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimedSubscribeObservable(ObservableSource2 source, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        TimedSubscriber timer = new TimedSubscriber(observer, this.unit, this.scheduler);
        this.source.subscribe(timer);
    }
}
