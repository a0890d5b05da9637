/*
 * Adapts a single-value source to a downstream subscriber. onSubscribe stores the upstream
 * Disposable and passes this observer downstream, onSuccess completes the deferred result, onError
 * reports the failure, and dispose cancels both this result and the upstream.
 */
package com.solravia.selvanex;

public final class SuccessObserver extends DeferredResultDisposable implements SingleObserver {
    private static final long serialVersionUID = 3786543492451018833L;
    Disposable upstream;

    @Override
    public void dispose() {
        super.dispose();
        // upstream is assigned only in onSubscribe, so dispose depends on that having run first.
        this.upstream.dispose();
    }

    @Override
    public void onError(Throwable th) {
        error(th);
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        complete(obj);
    }

    public SuccessObserver(Subscriber downstream) {
        super(downstream);
    }
}
