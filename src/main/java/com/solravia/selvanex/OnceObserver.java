/*
 * Observer that signals its parent's boundary once. The first item or completion calls onBoundary
 * and the first error is forwarded, after which the done flag drops everything.
 */
package com.solravia.selvanex;

public final class OnceObserver extends AbstractDisposableObserver {

    public final BufferBoundaryObserver parent;

    public boolean done;

    public OnceObserver(BufferBoundaryObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Object obj) {
        if (this.done) {
            return;
        }
        this.done = true;
        // Disposing before the parent is notified stops further items from this source once the
        // boundary has fired.
        dispose();
        this.parent.onBoundary();
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            // A late error can no longer reach the parent, so it goes to the global RxJavaPlugins
            // handler instead of being dropped.
            RxJavaPlugins.onError(th);
        } else {
            this.done = true;
            this.parent.onError(th);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.parent.onBoundary();
    }
}
