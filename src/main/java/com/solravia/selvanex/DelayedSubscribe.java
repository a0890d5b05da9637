/*
 * Subscribes the other publisher first and then the main source, wiring both through one
 * SingleObserverGuard.
 */
package com.solravia.selvanex;

/**
 * Single that subscribes the other publisher before the main source.
 */
public final class DelayedSubscribe extends Single {
    public final Publisher other;
    public final SingleSource source;

    public DelayedSubscribe(SingleSource singleSource, Publisher publisher) {
        this.source = singleSource;
        this.other = publisher;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        SingleObserverGuard singleObserverGuard = new SingleObserverGuard(observer);
        // The observer receives the guard before either subscription starts.
        observer.onSubscribe(singleObserverGuard);
        this.other.subscribe(singleObserverGuard.other);
        this.source.subscribe(singleObserverGuard);
    }
}
