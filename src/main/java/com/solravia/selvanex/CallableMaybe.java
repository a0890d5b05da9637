/*
 * Runs the wrapped Callable once per subscription and turns the outcome into a Maybe signal. A
 * non-null value becomes onSuccess, null becomes onComplete, and a thrown exception becomes
 * onError.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class CallableMaybe extends AbstractMaybe implements Callable {
    public final Callable callable;

    public CallableMaybe(Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        Disposable empty = Disposables.empty();
        observer.onSubscribe(empty);
        // If the observer disposed inside onSubscribe, the callable is never run.
        if (!empty.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
            } catch (Throwable th) {
                // Fatal throwables are rethrown here instead of being delivered.
                Exceptions.throwIfFatal(th);
                // After disposal the error has no receiver, so it is routed to the global
                // RxJavaPlugins handler.
                if (!empty.isDisposed()) {
                    observer.onError(th);
                } else {
                    RxJavaPlugins.onError(th);
                }
                return;
            }
            if (!empty.isDisposed()) {
                if (call == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(call);
                }
            }
        }
    }
}
