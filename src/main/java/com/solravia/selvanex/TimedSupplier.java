/*
 * Creates a new TimedBuffer from the four stored settings on every call, so no two callers share a
 * buffer instance.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Callable that creates a new TimedBuffer instance.
 */
public final class TimedSupplier implements Callable {
    public final int bufferSize;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public TimedSupplier(int bufferSize, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.bufferSize = bufferSize;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }
    @Override
    public TimedBufferResult call() {
        // Returned under the TimedBufferResult type, so TimedBuffer must be assignable to it.
        return new TimedBuffer(bufferSize, timeout, unit, scheduler);
    }
}
