/*
 * Worker that hands tasks to the parent scheduler's scheduleActual and tracks each one in either
 * immediateTasks or timedTasks. allTasks holds both containers, so one dispose cancels everything
 * this worker has scheduled.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class SchedulerWorker extends au2.Acorn {

    public final b81 allTasks;
    public volatile boolean disposed;

    public final hr parent;
    
    public final b81 immediateTasks;
    
    public final vq timedTasks;
    
    public SchedulerWorker(hr ioScheduler) {
        this.parent = ioScheduler;
        this.immediateTasks = new b81();
        this.timedTasks = new vq();
        this.allTasks = new b81();
        // Both child containers are added here so that disposing allTasks reaches the tasks in
        // each of them.
        this.allTasks.add(immediateTasks);
        this.allTasks.add(timedTasks);
    }

    @Override
    public void dispose() {
        // The flag makes repeat dispose calls no-ops, and being volatile lets schedule calls on
        // other threads see it.
        if (!disposed) {
            disposed = true;
            allTasks.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public ez schedule(Runnable run) {
        // After dispose, schedule returns e10.INSTANCE and never hands the runnable to the parent.
        if (disposed) {
            return e10.INSTANCE;
        }

        // Immediate work is passed as a zero-millisecond delay and tracked in immediateTasks.
        return parent.scheduleActual(run, 0, TimeUnit.MILLISECONDS, immediateTasks);
    }

    @Override
    public ez schedule(Runnable run, long delayTime, TimeUnit unit) {
        if (disposed) {
            return e10.INSTANCE;
        }

        return parent.scheduleActual(run, delayTime, unit, timedTasks);
    }
}
