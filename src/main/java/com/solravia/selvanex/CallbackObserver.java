/*
 * Observes a completable source and runs one callback on completion or one on error, then marks
 * itself disposed. The single-argument constructor makes the object its own error consumer, which
 * reports the error wrapped in UnhandledException. hasCustomOnError tells the two setups apart by
 * comparing the consumer against this.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements CompletableObserver, Disposable, ThrowingConsumer, HasCustomOnError {

    private static final long serialVersionUID = -4361286194466301354L;
    final ThrowingConsumer onError;
    final Action onComplete;

    public CallbackObserver(Action onComplete) {
        this.onError = this;
        this.onComplete = onComplete;
    }

    @Override
    public void accept(Object o) {
        accept((Throwable) o);
    }

    public void accept(Throwable e) {
        // Reached only when no error consumer was supplied, so the error is marked as having no
        // handler.
        RxJavaPlugins.onError(new UnhandledException(e));
    }

    public CallbackObserver(ThrowingConsumer onError, Action onComplete) {
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce stores the first Disposable, and a later call does not replace it.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }

        // Set after the callback returns, so isDisposed still reports false while the callback
        // runs.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public boolean hasCustomOnError() {
        return onError != this;
    }
}
