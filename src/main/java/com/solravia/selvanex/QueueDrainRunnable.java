/*
 * Runs queued tasks one after another on the calling thread, with a fixed cap on how many run per
 * call.
 */
package com.solravia.selvanex;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueueDrainRunnable implements Runnable {
    public final int limit;
    public final LinkedBlockingQueue queue;

    public QueueDrainRunnable(int limit, LinkedBlockingQueue queue) {
        this.limit = limit;
        this.queue = queue;
    }

    @Override
    public final void run() {
        // Stops early once poll finds the queue empty: with limit 3 and two queued tasks, both run
        // and the third poll returns null. A limit of zero or less runs nothing.
        for (int i = 0; i < this.limit; i++) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable == null) {
                return;
            }
            runnable.run();
        }
    }
}
