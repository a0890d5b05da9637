/*
 * A Completable that hands its observer a shared task disposable and then schedules that task on
 * the holder's worker. subscribeActual reads the task's current state and schedules only while it
 * still holds READY. The compareAndSet lets just one scheduled disposable replace READY; a
 * subscriber that loses the race disposes the work it scheduled.
 */
package com.solravia.selvanex;

public final class SubscribeOnSource extends Completable {

    public final WorkerHolder workerHolder;

    public final AtomicDisposable2 task;

    public SubscribeOnSource(WorkerHolder workerHolder, AtomicDisposable2 task) {
        this.workerHolder = workerHolder;
        this.task = task;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        AtomicDisposable2 task = this.task;
        // The observer receives the task before any work is scheduled.
        completableObserver.onSubscribe(task);
        Scheduler.Worker worker = this.workerHolder.worker;
        Disposable disposable = (Disposable) task.get();
        // A FINISHED task is never scheduled again.
        if (disposable == Sentinels.FINISHED) {
            return;
        }
        // Schedule only while the task is still in its initial state.
        SentinelDisposable ready = Sentinels.READY;
        if (disposable != ready) {
            return;
        }
        Disposable scheduled = task.schedule(worker, completableObserver);
        // If the state moved away from READY between get and here, the swap fails and the freshly
        // scheduled work is disposed so it does not run alongside the winner.
        if (!task.compareAndSet(ready, scheduled)) {
            scheduled.dispose();
        }
    }
}
