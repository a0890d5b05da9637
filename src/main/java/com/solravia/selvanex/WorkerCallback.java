/*
 * Callback given an int work value together with a Scheduler.Job.
 */
package com.solravia.selvanex;

public interface WorkerCallback {
    void onWorker(int work, Scheduler.Job job);
}
