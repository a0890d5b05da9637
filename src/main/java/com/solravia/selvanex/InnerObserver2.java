/*
 * Observes an inner completion source for a ParentWindowSubscriber. Completion clears the parent's
 * active flag and drains it. An error reaches downstream only if it is first to set the parent's
 * once flag. The AtomicReference itself holds the inner disposable.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver2 extends AtomicReference implements CompletionObserver {
    private static final long serialVersionUID = -5454794857847146511L;
    final ParentWindowSubscriber parent;

    public InnerObserver2(ParentWindowSubscriber parent) {
        super();
        this.parent = parent;
    }

    public void onComplete() {
        // active is cleared before drain, so the drain sees the inner source as finished.
        this.parent.active = false;
        this.parent.drain();
    }

    public void onError(Throwable error) {
        ParentWindowSubscriber parent = this.parent;
        // Only the caller that flips once from false to true cancels upstream and signals
        // downstream; every later error goes to GlobalErrorHandler.
        if(parent.once.compareAndSet(false, true)) {
            parent.upstream.cancel();
            parent.downstream.onError(error);
            return;
        }

        GlobalErrorHandler.onError(error);
    }

    public void onSubscribe(Disposable disposable) {
        DisposableRefs.replace(this, disposable);
    }
}
