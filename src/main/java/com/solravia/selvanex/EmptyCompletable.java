/*
 * Completable that completes each subscriber at once; INSTANCE is a shared instance with no state.
 */
package com.solravia.selvanex;

public final class EmptyCompletable extends Completable {
    public static final Completable INSTANCE = new EmptyCompletable();

    public void subscribeActual(CompletableObserver completableObserver) {
        EmptyDisposable.complete(completableObserver);
    }
}
