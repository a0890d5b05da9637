/*
 * Runnable that applies one of two static Task handlers to the stored task: kind 0 calls
 * acornShell, and every other kind calls abloom.
 */
package com.solravia.selvanex;

import com.therouter.flow.Task;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Task task;

    public TaskRunnable(Task task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Task.acornShell(task);
                return;
            default:
                Task.abloom(task);
                return;
        }
    }
}
