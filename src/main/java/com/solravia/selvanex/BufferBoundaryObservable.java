/*
 * Connects a subscriber to the upstream source through a BufferBoundaryObserver that receives both
 * suppliers; nothing is subscribed until subscribeActual runs.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryObservable extends UpstreamObservable {
    public final Callable boundarySupplier;
    public final Callable bufferSupplier;

    public BufferBoundaryObservable(ObservableSource2 observableSource2, Callable<? extends ObservableSource2> boundarySupplier,
            Callable<Collection<Object>> bufferSupplier) {
        super(observableSource2);
        this.boundarySupplier = boundarySupplier;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        // The downstream is wrapped in a SerializedObserver first, and the observer takes
        // bufferSupplier before boundarySupplier, the reverse of the constructor's argument order.
        this.source.subscribe(new BufferBoundaryObserver(new SerializedObserver(observer), this.bufferSupplier, this.boundarySupplier));
    }
}
