/*
 * Observes an inner Maybe for a MaybeParent and ends the parent with its outcome. The observer
 * itself holds the inner Disposable through DisposableHelper.setOnce. A signal reaches the
 * parent's downstream only if this call is the one that disposes the parent, so a parent disposed
 * earlier receives nothing.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableInnerObserver extends AtomicReference implements MaybeObserver {
    private static final long serialVersionUID = -1266041316834525931L;
    final MaybeParent parent;

    public CompletableInnerObserver(MaybeParent maybeParent) {
        this.parent = maybeParent;
    }

    public void onComplete() {
        MaybeParent maybeParent = this.parent;
        // getClass here only forces a null check on the parent.
        maybeParent.getClass();
        if (DisposableHelper.dispose(maybeParent)) {
            maybeParent.downstream.onComplete();
        }
    }

    public void onError(Throwable th) {
        MaybeParent maybeParent = this.parent;
        maybeParent.getClass();
        if (DisposableHelper.dispose(maybeParent)) {
            maybeParent.downstream.onError(th);
        } else {
            // The parent was already disposed, so the error is handed to RxJavaPlugins rather than
            // lost.
            RxJavaPlugins.onError(th);
        }
    }

    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    public void onSuccess(Object obj) {
        MaybeParent maybeParent = this.parent;
        maybeParent.getClass();
        if (DisposableHelper.dispose(maybeParent)) {
            // The success value is discarded, and only completion is reported downstream.
            maybeParent.downstream.onComplete();
        }
    }
}
