/*
 * Passes a single success or error downstream at most once while also tied to an OtherObserver.
 * The inherited reference holds the upstream Disposable, and swapping in DISPOSED claims the right
 * to deliver the terminal event, so onSuccess, onError and innerError race on one atomic slot and
 * only the first swap emits.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverGuard extends AtomicReference<Disposable> implements SingleObserver, Disposable {

    private static final long serialVersionUID = -622603812305745221L;
    final SingleObserver downstream;

    final OtherObserver other;

    public SingleObserverGuard(SingleObserver downstream) {
        this.downstream = downstream;
        this.other = new OtherObserver(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        // The companion is disposed first so that it cannot report after this outcome.
        other.dispose();
        Disposable d = get();
        if (d != DisposableHelper.DISPOSED) {
            // The earlier get avoids a write when already finished; getAndSet makes sure that only
            // one thread passes through.
            d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                downstream.onSuccess(value);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        other.dispose();
        Disposable d = get();
        if (d == DisposableHelper.DISPOSED || getAndSet(DisposableHelper.DISPOSED) == DisposableHelper.DISPOSED) {
            // An error arriving after termination goes to the global handler instead of being
            // dropped.
            RxJavaPlugins.onError(e);
            return;
        }
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        other.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /**
     * Unlike onError, this disposes the stored upstream Disposable before reporting; it is null
     * when no subscription has been set yet.
     */
    public final void innerError(Throwable ex) {
        Disposable d = get();
        if (d != DisposableHelper.DISPOSED) {
            d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                downstream.onError(ex);
                return;
            }
        }
        RxJavaPlugins.onError(ex);
    }
}
