/*
 * Joins ScheduledFuture with ListenableFuture, so a delayed task can also run listeners on a given
 * executor.
 */
package com.solravia.selvanex;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public interface ListenableScheduledFuture extends ScheduledFuture, ListenableFuture {
   @Override
   void addListener(Runnable listener, Executor executor);
}
