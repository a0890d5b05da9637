/*
 * Pairs a task with an exclusive-owner thread record; run does nothing, and toString reports the
 * task's own text.
 */
package com.solravia.selvanex;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    private final Task task;

    public OwnedRunnable(Task task) {
        this.task = task;
    }

    /**
     * Exposes the protected owner setter to callers outside the class, using a static method.
     */
    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
