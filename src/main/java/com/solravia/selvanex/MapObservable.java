/*
 * Does no work until subscription: each subscriber is wrapped in a new MapSubscriber carrying the
 * mapper, concurrency limit, buffer size and error mode, and that wrapper subscribes to the
 * source.
 */
package com.solravia.selvanex;

public final class MapObservable extends Flowable {
    public final Function7 mapper;
    public final int maxConcurrency;
    public final int bufferSize;
    public final ErrorMode errorMode;
    public final Publisher source;

    public MapObservable(Publisher observableSource, Function7 function, int maxConcurrency, int bufferSize, ErrorMode errorMode) {
        this.source = observableSource;
        this.mapper = function;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
        this.errorMode = errorMode;
    }


    @Override
    public final void subscribeActual(StreamObserver observer) {
        this.source.subscribe(new MapSubscriber(observer, this.mapper, this.maxConcurrency, this.bufferSize, this.errorMode));
    }
}
