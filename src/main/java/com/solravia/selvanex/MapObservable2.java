/*
 * Sits between an upstream Observable2 and each subscriber. On every subscription it wraps the
 * subscriber in a new MapObserver that also receives the CompletableSource, then subscribes that
 * wrapper to the source.
 */
package com.solravia.selvanex;

public final class MapObservable2 extends UpstreamObservable {
    public final CompletableSource completable;

    public MapObservable2(Observable2 source, CompletableSource completable) {
        super(source);
        this.completable = completable;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        MapObserver mapObserver = new MapObserver(observer, this.completable);
        this.source.subscribe(mapObserver);
    }
}
