/*
 * Listens to a boundary source on behalf of a buffering subscriber. Each boundary item asks the
 * parent's supplier for a new collection, swaps it in under the parent's lock and emits the filled
 * one. Completion and errors are passed straight to the parent.
 */
package com.solravia.selvanex;

import java.util.Collection;

public final class BufferBoundaryObserver2 extends AbstractDisposableObserver {
    public final BufferWithSupplierSubscriber subscriber;

    public BufferBoundaryObserver2(BufferWithSupplierSubscriber bufferWithSupplierSubscriber) {
        this.subscriber = bufferWithSupplierSubscriber;
    }

    @Override
    public void onComplete() {
        this.subscriber.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.subscriber.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        BufferWithSupplierSubscriber parent = this.subscriber;
        Collection nextBuffer;
        try {
            // A null or throwing supplier disposes the parent and reports the error downstream
            // directly, after any fatal error has been rethrown.
            nextBuffer = (Collection) NullGuard.requireNonNull(parent.bufferSupplier.call(), "The buffer supplied is null");
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            parent.dispose();
            parent.downstream.onError(e);
            return;
        }
        // Swap in the fresh buffer and emit the filled one, unless the parent is already done.
        Collection current;
        synchronized (parent) {
            current = parent.buffer;
            if (current == null) {
                return;
            }
            parent.buffer = nextBuffer;
        }
        parent.emitBuffer(current, parent);
    }
}
