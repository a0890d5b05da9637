/*
 * Builds a Single from a source by subscribing, once per subscriber, an inner observer that holds
 * the downstream observer and the stored default value; source() exposes that upstream.
 */
package com.solravia.selvanex;

public final class DefaultValueSingle extends Single implements HasUpstreamSource {
    public final Subscribable source;
    public final Object value;

    public DefaultValueSingle(Subscribable subscribable, Object obj) {
        this.source = subscribable;
        this.value = obj;
    }

    @Override
    public final Subscribable source() {
        return this.source;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        this.source.subscribe(new InnerObserver(singleObserver, this.value));
    }
}
