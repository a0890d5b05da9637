/*
 * Completable that, on subscription, wraps the observer in a SubscribeOnObserver given the
 * scheduler and subscribes that wrapper to the source directly from the calling thread.
 */
package com.solravia.selvanex;

public final class SubscribeOnSource2 extends AbstractCompletable {
    public final CompletableSource source;
    public final Scheduler scheduler;

    public SubscribeOnSource2(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer, scheduler);
        source.subscribe(parent);
    }
}
