/*
 * Holds process-wide static values that are set once at class load: the processor count and a
 * shared DirectTaskExecutor stored as a LazyValue.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ThreadPools {
    /**
     * Read once during class initialization, so later changes in available processors are not
     * reflected.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final LazyValue UseTaskExecutor;

    static {
        new AtomicBoolean(false);
        UseTaskExecutor = new DirectTaskExecutor();
    }
}
