/*
 * Single that holds a source plus delay settings and, per subscription, connects the source to a
 * DelayedSingleObserver that is given this Single itself, so the delay, unit, scheduler and
 * delayError fields are reachable from it.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class DelayedSingle extends Single {
    public final boolean delayError;
    public final long delay;
    public final Scheduler scheduler;
    public final SingleSource source;
    public final TimeUnit unit;

    public DelayedSingle(SingleSource singleSource, long delay, TimeUnit timeUnit, Scheduler scheduler, boolean delayError) {
        this.source = singleSource;
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        DisposableReference disposableReference = new DisposableReference();
        // The downstream receives its DisposableReference before the source is subscribed, so it
        // holds a handle before any source event arrives.
        singleObserver.onSubscribe(disposableReference);
        DelayedSingleObserver delayedObserver = new DelayedSingleObserver(this, disposableReference, singleObserver);
        this.source.subscribe(delayedObserver);
    }
}
