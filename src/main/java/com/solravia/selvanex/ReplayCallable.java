/*
 * Defers building a replaying ConnectableSource until called, passing the stored buffer size, time
 * window and scheduler to the parent's replay.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ReplayCallable implements Callable<ConnectableSource> {

    public final FlowSource parent;

    public final int bufferSize;

    @Override
    public ConnectableSource call() {
        // Each call creates a new replay source from the parent; results are not cached.
        return parent.replay(bufferSize, time, unit, scheduler);
    }

    public ReplayCallable(FlowSource parent, int bufferSize, long time,
                   TimeUnit unit, TaskScheduler scheduler) {
        this.parent = parent;
        this.bufferSize = bufferSize;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public final long time;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;
}
