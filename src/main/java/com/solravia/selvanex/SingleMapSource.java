/*
 * Maps a Single per subscriber. Each subscription wraps the observer in a new SingleMapObserver
 * carrying the mapper, then subscribes that wrapper to the stored source, so nothing runs until
 * someone subscribes.
 */
package com.solravia.selvanex;

public final class SingleMapSource extends Single {
    public final Function7 mapper;
    public final SingleSource source;

    public SingleMapSource(SingleSource source, Function7 mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override // com.solravia.selvanex.Single
    public final void subscribeActual(SingleObserver s) {
        SingleMapObserver observer = new SingleMapObserver(s, this.mapper);
        this.source.subscribe(observer);
    }
}
