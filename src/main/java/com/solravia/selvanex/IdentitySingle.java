/*
 * Single that adds no behaviour: each subscriber is handed directly to the wrapped source, so it
 * sees the source's own events.
 */
package com.solravia.selvanex;

public final class IdentitySingle extends Single {
    public final SingleSource source;

    public IdentitySingle(SingleSource singleSource) {
        this.source = singleSource;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        this.source.subscribe(singleObserver);
    }
}
