/*
 * Subscribes each downstream observer to the source through a new SingleSubscribeOnObserver that
 * also receives the scheduler. The source subscription itself is made here, on the calling thread.
 */
package com.solravia.selvanex;

public final class SingleSubscribeOn extends Single {

    public final SingleSource source;

    public final WorkScheduler scheduler;

    public SingleSubscribeOn(SingleSource source, WorkScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        SingleSubscribeOnObserver parent = new SingleSubscribeOnObserver(observer, scheduler);
        source.subscribe(parent);
    }

}
