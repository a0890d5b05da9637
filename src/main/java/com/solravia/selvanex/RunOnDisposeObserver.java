/*
 * Passes a single result or an error straight downstream while attaching a one-shot action to
 * disposal. onSubscribe hands this object to the downstream, so a dispose from the downstream runs
 * the action and then disposes the upstream.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class RunOnDisposeObserver extends AtomicReference implements SingleObserver, Disposable {
    private static final long serialVersionUID = -8583764624474935784L;
    Disposable upstream;
    final SingleObserver downstream;

    public RunOnDisposeObserver(SingleObserver downstream, Action onDispose) {
        this.downstream = downstream;
        lazySet(onDispose);
    }

    @Override
    public void dispose() {
        // Swapping the action for null means repeated or concurrent dispose calls run it, and
        // dispose upstream, at most once. A failing action goes to the global error handler
        // instead of being thrown.
        Action action = (Action) getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            this.upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }
}
