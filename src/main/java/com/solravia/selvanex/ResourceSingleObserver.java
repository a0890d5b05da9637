/*
 * Sits between a single-value source and its downstream observer, passing success and error
 * through unchanged while offering itself as the downstream's Disposable, so disposal requests
 * reach the upstream Disposable received in onSubscribe.
 */
package com.solravia.selvanex;

public final class ResourceSingleObserver implements SingleObserver, Disposable {
    public Disposable upstream;
    public final SingleObserver downstream;

    public ResourceSingleObserver(SingleObserver singleObserver) {
        this.downstream = singleObserver;
    }

    @Override // com.solravia.selvanex.Disposable
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override // com.solravia.selvanex.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        // Stores and announces upstream only when DisposableHelper.validate accepts it against the
        // current value.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
