/*
 * Relays a Single's success or error straight to a downstream observer. Instead of forwarding
 * onSubscribe, it stores the upstream Disposable in a shared reference through
 * DisposableHelper.replace.
 */
package com.solravia.selvanex;

public final class DisposableSingleObserverWrapper implements SingleObserver {
    public final DisposableReference reference;
    public final SingleObserver downstream;

    public DisposableSingleObserverWrapper(DisposableReference reference, SingleObserver singleObserver) {
        this.reference = reference;
        this.downstream = singleObserver;
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onSubscribe(Disposable disposable) {
        // The downstream never gets onSubscribe from this wrapper; whoever holds reference
        // controls disposal.
        DisposableHelper.replace(this.reference, disposable);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
