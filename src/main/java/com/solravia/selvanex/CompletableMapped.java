/*
 * Wraps a Completable source so each subscriber gets its own CompletableMapObserver around it and
 * the stored mapper. Nothing runs until subscribeActual subscribes that observer to the source.
 */
package com.solravia.selvanex;

public final class CompletableMapped extends Completable {
    public final CompletableMapper mapper;
    public final CompletableSource source;

    public CompletableMapped(CompletableSource completableSource, CompletableMapper completableMapper) {
        this.source = completableSource;
        this.mapper = completableMapper;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new CompletableMapObserver(completableObserver, this.mapper));
    }
}
