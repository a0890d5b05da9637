/*
 * SingleObserver that passes success and error signals straight to downstream. The upstream
 * Disposable is stored in the parent SingleMapObserver instead.
 */
package com.solravia.selvanex;

public final class ForwardingSingleObserver2 implements SingleObserver {

    public final SingleMapObserver parent;

    public final SingleObserver downstream;

    public ForwardingSingleObserver2(SingleMapObserver parent, SingleObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is not forwarded to downstream. It is placed in parent through
        // DisposableHelper.replace, so disposing the parent reaches this subscription.
        DisposableHelper.replace(parent, d);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
