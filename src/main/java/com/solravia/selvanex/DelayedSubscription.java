/*
 * Delays a source's signals: each subscriber is attached through a DelayObserver that uses a
 * worker from the given scheduler together with the stored delay and time unit.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscription extends UpstreamObservable {
    public final long delay;
    public final boolean delayError;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public DelayedSubscription(ObservableSource2 source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        // Without delayError the downstream is wrapped in a SerializedObserver first; with
        // delayError it is passed on unwrapped.
        if (!this.delayError) {
            observer = new SerializedObserver(observer);
        }
        // A new worker is created on every subscription, so concurrent subscribers never share
        // one.
        this.source.subscribe(new DelayObserver(observer, this.delay, this.unit, this.scheduler.createWorker(), this.delayError));
    }
}
