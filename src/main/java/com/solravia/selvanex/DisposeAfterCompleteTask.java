/*
 * Runnable that signals completion to an observer's downstream and then disposes its worker; the
 * finally block disposes the worker even when onComplete throws.
 */
package com.solravia.selvanex;

public final class DisposeAfterCompleteTask implements Runnable {
    public final DelayObserver state;

    public DisposeAfterCompleteTask(DelayObserver observer) {
        this.state = observer;
    }

    @Override
    public void run() {
        DelayObserver observer = this.state;
        try {
            observer.downstream.onComplete();
        } finally {
            observer.worker.dispose();
        }
    }
}
