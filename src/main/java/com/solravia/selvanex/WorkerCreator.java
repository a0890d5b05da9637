/*
 * Creates workerCount workers, with a WorkerCallback passed along to the implementation.
 */
package com.solravia.selvanex;

public interface WorkerCreator {
  void createWorkers(int workerCount, WorkerCallback callback);
}
