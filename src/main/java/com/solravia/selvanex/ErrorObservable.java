/*
 * Completable that gives each subscriber an ErrorEmitter as its disposable, then passes the
 * throwable raised in its try block through Exceptions.throwIfFatal and on to that emitter.
 */
package com.solravia.selvanex;

public final class ErrorObservable extends AbstractCompletable {
    public ErrorObservable(ErrorSource errorSource) {
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        ErrorEmitter errorEmitter = new ErrorEmitter(completableObserver);
        completableObserver.onSubscribe(errorEmitter);
        try {
            throw null;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            errorEmitter.onError(th);
        }
    }
}
