package com.solravia.selvanex;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** ExecutorService 关闭 */
public final class ExecutorShutdownRunnable implements Runnable {

    public final ExecutorService executor;
    public final long timeout;
    public final TimeUnit unit;

    public ExecutorShutdownRunnable(ExecutorService executor, long timeout, TimeUnit unit) {
        this.executor = executor;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void run() {
        // The result of awaitTermination is dropped. Tasks still running after the timeout keep
        // running and are not cancelled.
        try {
            // Disable new tasks from being submitted
            executor.shutdown();
            // Wait a while for existing tasks to terminate
            executor.awaitTermination(timeout, unit);
        } catch (InterruptedException ie) {
            // An interruption while waiting is ignored
        }
    }
}
