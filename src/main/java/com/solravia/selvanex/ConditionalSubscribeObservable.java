/*
 * Turns an Observable2 into a Completable by subscribing a CompletableMapObserver that carries the
 * mapper, error mode and prefetch, unless Preconditions.trySubscribeScalar reports it has already
 * handled the subscription.
 */
package com.solravia.selvanex;

public final class ConditionalSubscribeObservable extends Completable {
    public final Observable2 source;
    public final Function7 mapper;
    public final ErrorMode errorMode;
    public final int prefetch;

    public ConditionalSubscribeObservable(Observable2 observable2, Function7 function7, ErrorMode errorMode, int prefetch) {
        this.source = observable2;
        this.mapper = function7;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        Observable2 observable2 = this.source;
        Function7 function7 = this.mapper;
        // A true result means the helper took over this observer, so returning here keeps the
        // source from being subscribed at all.
        if (Preconditions.trySubscribeScalar(observable2, function7, completableObserver)) {
            return;
        }
        observable2.subscribe(new CompletableMapObserver(completableObserver, function7, this.errorMode, this.prefetch));
    }
}
