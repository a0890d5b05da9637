/*
 * Adapts a PublisherSource into a single-value source by subscribing to it with an inner observer
 * that holds both the downstream observer and the stored value.
 */
package com.solravia.selvanex;

public final class ConstantSource extends SingleValueSource {
    public final Object value;
    public final PublisherSource source;

    public ConstantSource(PublisherSource source, Object obj) {
        this.source = source;
        this.value = obj;
    }

    @Override
    public final void subscribeActual(SingleValueObserver observer) {
        DefaultValueObserver inner  =  new DefaultValueObserver(observer, value);
        source.subscribe(inner);
    }
}
