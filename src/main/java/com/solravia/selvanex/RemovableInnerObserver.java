/*
 * Observes one inner completable for a RemovableObserverHub: it stores its upstream Disposable in
 * itself, and on completion or error deletes itself from the hub's set before passing the event
 * on.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class RemovableInnerObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

    /**
     * Needed because AtomicReference is Serializable.
     */
    private static final long serialVersionUID = 8606673141535671828L;

    final RemovableObserverHub parent;

    public RemovableInnerObserver(RemovableObserverHub removableObserverHub) {
        this.parent = removableObserverHub;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onComplete() {
        RemovableObserverHub removableObserverHub = this.parent;
        // Removal comes first, so when the hub handles the event this observer is no longer in its
        // set.
        removableObserverHub.set.delete(this);
        removableObserverHub.onComplete();
    }

    @Override
    public final void onError(Throwable th2) {
        RemovableObserverHub removableObserverHub = this.parent;
        removableObserverHub.set.delete(this);
        removableObserverHub.onError(th2);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
