/*
 * Runs a Callable once per subscription and reports its non-null result through onSuccess or its
 * failure through onError.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class CallableSingle extends Single {
    public final Callable callable;

    public CallableSingle(Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        // Disposal is checked before the call, after a failure and before success, so an observer
        // that disposes at any of these points gets no further signal.
        Disposable empty = Disposables.empty();
        singleObserver.onSubscribe(empty);
        if (empty.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = ObjectHelper.requireNonNull(this.callable.call(), "The callable returned a null value");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // An error raised after disposal cannot reach the observer, so it goes to
            // RxJavaPlugins.onError instead of being lost.
            if (empty.isDisposed()) {
                RxJavaPlugins.onError(th);
                return;
            }
            singleObserver.onError(th);
            return;
        }
        if (empty.isDisposed()) {
            return;
        }
        singleObserver.onSuccess(value);
    }
}
