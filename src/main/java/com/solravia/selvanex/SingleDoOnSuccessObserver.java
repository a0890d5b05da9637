/*
 * Runs a side-effect consumer on each success value before passing it downstream, and turns a
 * throw from that consumer into an error signal; subscription and error events pass straight
 * through.
 */
package com.solravia.selvanex;

public final class SingleDoOnSuccessObserver implements SingleObserver {
    public final OnSuccessHolder holder;
    public final SingleObserver downstream;

    public SingleDoOnSuccessObserver(OnSuccessHolder onSuccessHolder, SingleObserver singleObserver) {
        this.holder = onSuccessHolder;
        this.downstream = singleObserver;
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onSuccess(Object obj) {
        SingleObserver singleObserver = this.downstream;
        // If the consumer throws, throwIfFatal sees the throwable first, then the downstream gets
        // onError and never receives the value.
        try {
            this.holder.consumer.accept(obj);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            singleObserver.onError(th);
            return;
        }
        singleObserver.onSuccess(obj);
    }
}
