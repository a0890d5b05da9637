/*
 * Adapts a single-value source to a MaybeObserver: success and error are forwarded downstream, and
 * the downstream gets this object as its handle for disposing.
 */
package com.solravia.selvanex;

public final class DisposableSingleObserver implements SingleObserver, Disposable {

    public final MaybeObserver downstream;
    public Disposable disposable;

    public DisposableSingleObserver(MaybeObserver observer) {
        this.downstream = observer;
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
        // Replacing the handle with DISPOSED keeps isDisposed true from now on.
        this.disposable = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final void onError(Throwable error) {
        // Marked DISPOSED before forwarding so that, during and after the terminal call, the
        // downstream sees this observer as finished.
        this.disposable = DisposableHelper.DISPOSED;
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // A second subscription is rejected by validate, so the first upstream stays the one that
        // dispose reaches.
        if (DisposableHelper.validate(this.disposable, disposable)) {
            this.disposable = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.disposable = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(obj);
    }
}
