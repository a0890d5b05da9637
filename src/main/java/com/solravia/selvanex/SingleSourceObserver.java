/*
 * Runs a second single source after the first succeeds. The first value is discarded, and the
 * second source is subscribed with a ForwardingSingleObserver holding this object and the
 * downstream. Errors from the first source go straight downstream.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSourceObserver extends AtomicReference implements SingleObserver, Disposable {
    private static final long serialVersionUID = -8565274649390031272L;
    final SingleObserver downstream;
    final SingleSource source;

    public SingleSourceObserver(SingleObserver singleObserver, SingleSource singleSource) {
        this.downstream = singleObserver;
        this.source = singleSource;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce stores the upstream disposable only while the slot is empty. Only then does the
        // downstream receive this object as its handle.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.source.subscribe(new ForwardingSingleObserver(this, this.downstream));
    }
}
