/*
 * Sets up buffering over an upstream source: each subscription gets a subscriber fed with
 * bufferSupplier and boundary.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferedCollectionObservable extends UpstreamObservable {
    public final Callable bufferSupplier;
    public final ObservableSource2 boundary;

    public BufferedCollectionObservable(ObservableSource2 source, ObservableSource2 other, Callable<Collection<Object>> bufferSupplier) {
        super(source);
        this.boundary = other;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public final void subscribeActual(DownstreamObserver t) {
        // The downstream t is wrapped in SerializingObserver before the buffering subscriber is
        // built, so all emissions reach t through that wrapper.
        source.subscribe(new BufferWithSupplierSubscriber(new SerializingObserver(t), bufferSupplier, boundary));
    }
}
