/*
 * Completable that signals its observer only after the given delay, using the given Scheduler's
 * timer.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable extends Completable {
    public final long delay;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public DelayedObservable(long delay, TimeUnit timeUnit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override // com.solravia.selvanex.Completable
    public final void subscribeActual(CompletableObserver completableObserver) {
        // The observer receives its disposable through onSubscribe before the timer is scheduled.
        // The scheduled task is then attached to that same disposable through
        // DisposableHelper.replace.
        DelayedObserver delayedObserver = new DelayedObserver(completableObserver);
        completableObserver.onSubscribe(delayedObserver);
        DisposableHelper.replace(delayedObserver, this.scheduler.scheduleDirect(delayedObserver, this.delay, this.unit));
    }
}
