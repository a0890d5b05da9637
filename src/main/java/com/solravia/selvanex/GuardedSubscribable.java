/*
 * A Completable that, on each subscription, wraps the downstream observer in a
 * MappingCompletableObserver with the mapper and the delayError flag, then subscribes that wrapper
 * to the Observable2 source.
 */
package com.solravia.selvanex;

public final class GuardedSubscribable extends Completable {
    public final Function7 mapper;
    public final boolean delayError;
    public final Observable2 source;

    public GuardedSubscribable(Observable2 source, Function7 mapper, boolean delayError) {
        this.source = source;
        this.mapper = mapper;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        Observable2 source = this.source;
        Function7 mapper = this.mapper;
        // When tryRejectSubscription returns true, the source is not subscribed.
        if (Preconditions.tryRejectSubscription(source, mapper, observer)) {
            return;
        }
        source.subscribe(new MappingCompletableObserver(observer, mapper, delayError));
    }
}
