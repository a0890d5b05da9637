/*
 * For each subscription, wraps the subscriber in a SerializedObserver, pairs it with the stored
 * mapper in a new CachedSourceSubscriber, and subscribes that to the upstream Flowable.
 */
package com.solravia.selvanex;

public final class CachedSourceObservable extends UpstreamOperator {
    public final MapperFunction mapper;

    public CachedSourceObservable(Flowable flowable, MapperFunction mapperFunction) {
        super(flowable);
        this.mapper = mapperFunction;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        CachedSourceSubscriber cachedSubscriber = new CachedSourceSubscriber(new SerializedObserver(subscriber), this.mapper);
        this.source.subscribe(cachedSubscriber);
    }
}
