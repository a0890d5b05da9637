/*
 * Builds one shared thread pool when the class loads, sizing it from the processor count. The pool
 * is exposed through the static executor field, together with its work queue, thread factory and
 * rejection handler.
 */
package com.solravia.selvanex;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPoolConfig {
    public static final int availableProcessors;
    public static final int corePoolSize;
    public static ExecutorService executor;
    public static final RejectedExecutionHandler rejectedHandler;
    public static final int threadsCount;
    public static final NamedThreadFactory threadFactory;
    public static final BlockingQueue<Runnable> workQueue;
    public static final int cpuCount;

    static {
        cpuCount = Runtime.getRuntime().availableProcessors();
        // A processor count of zero or below is treated as 1.
        availableProcessors = cpuCount <= 0 ? 1 : cpuCount;
        // Pool sizes scale with the CPU count, clamped to between 2 and 6.
        int minus = Math.max(2, Math.min(availableProcessors - 1, 6));
        // With 8 processors the clamp gives 6, so the core size is 12 and the maximum is 25. With
        // 1 or 2 processors the clamp gives 2, so the sizes are 4 and 9.
        corePoolSize = minus * 2;
        threadsCount = (minus * 4) + 1;
        workQueue = new LinkedBlockingQueue<>();
        threadFactory = new NamedThreadFactory("TTDefaultExecutors");
        rejectedHandler = new RejectionHandler();
        ThreadPoolExecutor deprecatedExecutor = new DefaultThreadPoolExecutor(corePoolSize, threadsCount, 30L, TimeUnit.SECONDS, workQueue, threadFactory, rejectedHandler);
        executor = deprecatedExecutor;
        // Core threads also time out after the 30 second keep-alive passed above, so an idle pool
        // can shrink to no threads at all.
        deprecatedExecutor.allowCoreThreadTimeOut(true);
    }
}
