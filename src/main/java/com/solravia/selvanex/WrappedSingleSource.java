/*
 * Maybe operator that wraps each subscriber in a ValueMappingObserver holding the stored mapper
 * and subscribes that wrapper upstream.
 */
package com.solravia.selvanex;

public final class WrappedSingleSource extends UpstreamMaybeOperator {
    public final ValueMapper mapper;

    public WrappedSingleSource(Subscribable subscribable, ValueMapper valueMapper) {
        super(subscribable);
        this.mapper = valueMapper;
    }

    @Override
    public final void subscribeActual(MaybeValueObserver maybeObserver) {
        this.source.subscribe(new ValueMappingObserver(maybeObserver, this.mapper));
    }
}
