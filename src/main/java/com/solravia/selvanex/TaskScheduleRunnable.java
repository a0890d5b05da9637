/*
 * Runnable that, when run, schedules the task immediately through the scheduler's scheduleDirect.
 * It then stores the returned handle in the task's direct holder via replace.
 */
package com.solravia.selvanex;

public final class TaskScheduleRunnable implements Runnable {
    public final DelayedTask task;
    public final TaskScheduler scheduler;

    public TaskScheduleRunnable(TaskScheduler scheduler, DelayedTask observer) {
        this.scheduler = scheduler;
        this.task = observer;
    }

    @Override
    public void run() {
        task.direct.replace(scheduler.scheduleDirect(task));
    }
}
