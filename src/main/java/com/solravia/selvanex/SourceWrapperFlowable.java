/*
 * Exposes a Flowable as a Completable: each subscription wraps the observer, mapper and delayError
 * flag in an inner subscriber and subscribes it to the source.
 */
package com.solravia.selvanex;

public final class SourceWrapperFlowable extends Completable {
    public final boolean delayError;
    public final MapperFunction mapper;
    public final Flowable source;

    public SourceWrapperFlowable(Flowable flowable, MapperFunction mapperFunction, boolean z) {
        this.source = flowable;
        this.mapper = mapperFunction;
        this.delayError = z;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new InnerSubscriber(completableObserver, this.mapper, this.delayError));
    }
}
