/*
 * Routes each Maybe subscription through a SubscribeOnObserver that holds the downstream observer
 * and the scheduler. The upstream subscribe call itself is made on the caller's thread in this
 * method.
 */
package com.solravia.selvanex;

public final class MaybeSubscribeOn extends MaybeWithUpstream {
    public final Scheduler scheduler;

    public MaybeSubscribeOn(Subscribable subscribable, Scheduler scheduler) {
        super(subscribable);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeObserver) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(maybeObserver, this.scheduler);
        this.upstream.subscribe(subscribeOnObserver);
    }
}
