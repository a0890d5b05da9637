/*
 * Runs a Callable for its side effect on each subscription and reports only completion or an error
 * to the observer; the callable's return value is discarded.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class CallableCompletable extends BaseCompletable {
    public final Callable callable;

    public CallableCompletable(Callable<?> callable) {
        super();
        this.callable = callable;
    }

    public final void subscribeActual(CompletionObserver observer) {
        // The observer gets the disposable before the call so it can dispose while the callable
        // runs; the checks after the call use it to drop signals once disposed.
        Disposable disposable = DisposableFactory.empty();
        observer.onSubscribe(disposable);
        try {
            this.callable.call();
        }
        catch(Throwable error) {
            ThrowableChecks.throwIfFatal(error);
            // A disposed observer never sees the error, so it goes to GlobalErrorHandler instead
            // of being dropped.
            if(disposable.isDisposed()) {
                GlobalErrorHandler.onError(error);
                return;
            }

            observer.onError(error);
            return;
        }

        if(disposable.isDisposed()) {
            return;
        }

        observer.onComplete();
    }
}
