/*
 * Delivers a stored error to a DelayObserver's downstream and then disposes that observer's
 * worker.
 */
package com.solravia.selvanex;

public final class ErrorEmitRunnable implements Runnable {
    public final DelayObserver observer;
    public final Throwable error;

    public ErrorEmitRunnable(DelayObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        DelayObserver observer = this.observer;
        try {
            observer.downstream.onError(this.error);
        } finally {
            observer.worker.dispose();
        }
    }
}
