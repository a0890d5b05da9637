/*
 * Action that forwards run to the wrapped observer's onComplete, so completion can be passed
 * around as a callback.
 */
package com.solravia.selvanex;

public final class CompleteRunnable implements Action {
    public final StreamObserver observer;

    public CompleteRunnable(StreamObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onComplete();
    }
}
