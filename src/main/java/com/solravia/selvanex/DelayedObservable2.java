/*
 * Signals an observer after a fixed delay by scheduling one DelayTask on the stored scheduler for
 * each subscription.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable2 extends v03 {
    public final long delay;
    public final au2 scheduler;
    public final TimeUnit unit;

    public DelayedObservable2(long delay, TimeUnit timeUnit, au2 scheduler) {
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(a43 observer) {
        DelayTask task = new DelayTask(observer);
        // The observer gets the task through onSubscribe before anything is scheduled, so it
        // already holds it when the task fires.
        observer.onSubscribe(task);
        gz.replace(task, this.scheduler.scheduleDirect(task, this.delay, this.unit));
    }
}
