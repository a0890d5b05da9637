/*
 * Goes over a snapshot of the registry's executors. Each executor that is shut down is removed
 * from the registry, and each live one has purge called on it.
 */
package com.solravia.selvanex;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// Drops shut-down executors from the registry and purges cancelled tasks from the others.
public final class ExecutorPurgeTask implements Runnable {

    @Override
    public void run() {
        // The loop removes entries from ExecutorRegistry.executors, so it walks a copy of the key
        // set and not the live view, which would throw ConcurrentModificationException.
        ArrayList arrayList = new ArrayList<>(((AbstractMap) ExecutorRegistry.executors).keySet());
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) arrayList.get(i);
            if (executor.isShutdown()) {
                ExecutorRegistry.executors.remove(executor);
                continue;
            }
            executor.purge();
        }
    }
}
