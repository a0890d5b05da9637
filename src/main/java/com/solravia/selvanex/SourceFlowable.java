/*
 * Produces a Flowable by subscribing the source, for each downstream subscriber, with a flat-map
 * subscriber carrying the mapper.
 */
package com.solravia.selvanex;

public final class SourceFlowable extends Flowable {
    public final Subscribable source;
    public final MapperFunction mapper;

    public SourceFlowable(Subscribable subscribable, MapperFunction mapperFunction) {
        this.source = subscribable;
        this.mapper = mapperFunction;
    }

    @Override
    public final void subscribeActual(StreamObserver streamObserver) {
        this.source.subscribe(new FlatMapSubscriber(streamObserver, this.mapper));
    }
}
