/*
 * A member observer that belongs to a composite. It stores its upstream Disposable in its own
 * atomic reference, which is set once in onSubscribe and disposed through DisposableHelper. On
 * completion or error it first removes itself from the owner's set, then forwards the same
 * terminal event to the owner.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class SetMemberObserver extends AtomicReference implements CompletableObserver, Disposable {
    private static final long serialVersionUID = 8606673141535671828L;
    final CompositeObserver owner;

    public SetMemberObserver(CompositeObserver compositeObserver) {
        owner = compositeObserver;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reads the stored upstream Disposable, which is null before onSubscribe has run.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void onComplete() {
        CompositeObserver compositeObserver = owner;
        // The member leaves the owner's set before the owner sees the event, so the owner's set no
        // longer holds it when onComplete runs.
        compositeObserver.set.delete(this);
        compositeObserver.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        CompositeObserver compositeObserver = owner;
        compositeObserver.set.delete(this);
        compositeObserver.onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
