/*
 * Observes one source of a ZipSingleCoordinator, storing its result in parent.values at its own
 * index. The parent, an atomic counter, tracks sources still pending, and the last success
 * combines all values with zipper and emits the result.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class ZipSingleObserver extends AtomicReference<Disposable> implements SingleObserver {
    private static final long serialVersionUID = 3323743579927613702L;
    final ZipSingleCoordinator parent;
    final int index;

    public ZipSingleObserver(ZipSingleCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are handed to the coordinator together with this observer's index.
        this.parent.onInnerError(e, this.index);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        ZipSingleCoordinator parent = this.parent;
        int index = this.index;
        parent.values[index] = value;
        // Only the call whose decrement reaches zero runs the zipper; if the counter starts at
        // three, it goes 3, 2, 1, 0 and the third success to arrive zips, whatever its index.
        if (parent.decrementAndGet() == 0) {
            Object obj;
            try {
                // A zipper failure or a null result is sent to downstream.onError instead of
                // onSuccess.
                obj = ObjectHelper.requireNonNull(parent.zipper.apply(parent.values), "The zipper returned a null value");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                parent.downstream.onError(th);
                return;
            }
            parent.downstream.onSuccess(obj);
        }
    }
}
