/*
 * Stores a source and a ThrowingConsumer. Each subscription subscribes to the source with a
 * SingleMappingObserver, which is given this operator and the downstream observer.
 */
package com.solravia.selvanex;

public final class SingleMapping extends Single {
    public final ThrowingConsumer mapper;
    public final SingleSource source;

    public SingleMapping(SingleSource singleSource, ThrowingConsumer throwingConsumer) {
        this.source = singleSource;
        this.mapper = throwingConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        this.source.subscribe(new SingleMappingObserver(this, singleObserver));
    }
}
