/*
 * Runs a Runnable on a given worker, wrapped with the observer in a CompletingRunnable. The
 * worker's Disposable is returned so the work can be cancelled.
 */
package com.solravia.selvanex;

public final class RunnableSchedule extends AtomicDisposable2 {

    private final Runnable action;

    public RunnableSchedule(Runnable action) {
        this.action = action;
    }

    @Override
    public final Disposable schedule(Scheduler.Worker worker, CompletableObserver completableObserver) {
        return worker.schedule(new CompletingRunnable(this.action, completableObserver));
    }
}
