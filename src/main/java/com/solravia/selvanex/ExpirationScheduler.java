/*
 * Keeps a queue of idle workers and evicts those whose expiration time has passed. Eviction runs
 * on a single background thread at a fixed delay equal to the keep-alive time. A worker evicted
 * from the queue is also removed from the CompositeDisposable. Shutdown disposes all workers still
 * in the composite and stops the background thread.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpirationScheduler implements Runnable {
   public final ScheduledFuture future;
   public final CompositeDisposable disposables;
   public final ConcurrentLinkedQueue queue;
   public final ScheduledExecutorService executor;
   public final ThreadFactory threadFactory;
   public final long timeoutNanos;

   public ExpirationScheduler(long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
      long nanos;
      // A null unit means a timeout of zero, and no eviction thread or periodic task is created.
      if (unit != null) {
         nanos = unit.toNanos(keepAliveTime);
      } else {
         nanos = 0L;
      }

      this.timeoutNanos = nanos;
      this.queue = new ConcurrentLinkedQueue();
      this.disposables = new CompositeDisposable();
      this.threadFactory = threadFactory;
      if (unit != null) {
         this.executor = Executors.newScheduledThreadPool(1, CachedIoScheduler.EVICTOR_THREAD_FACTORY);
         // The initial delay and the period both equal the timeout. For example, 60 seconds
         // becomes 60,000,000,000 nanoseconds, measured from the end of one run to the start of
         // the next.
         this.future = this.executor.scheduleWithFixedDelay(this, this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
      } else {
         this.executor = null;
         this.future = null;
      }

   }

   @Override
   public void run() {
      if (!this.queue.isEmpty()) {
         long now = System.nanoTime();
         Iterator iterator = this.queue.iterator();

         // Evict expired workers from the head of the queue; stop at the first one still alive.
         while(iterator.hasNext()) {
            ExpiringThreadPoolExecutor worker = (ExpiringThreadPoolExecutor)iterator.next();
            // Only the leading run of expired workers is removed. An expired worker queued behind
            // a live one waits for a later pass.
            if (worker.getExpirationTime() > now) {
               break;
            }

            // remove returns false if another thread already took the worker, so only the thread
            // that removed it drops it from the disposables.
            if (this.queue.remove(worker)) {
               this.disposables.remove(worker);
            }
         }
      }

   }

   public final void shutdown() {
	   // Workers still tracked are disposed first, then the periodic task and its thread are
	   // stopped. Both of those are null when no unit was given.
	   this.disposables.dispose();
      ScheduledFuture scheduledFuture = this.future;
      if (scheduledFuture != null) {
         scheduledFuture.cancel(true);
      }

      ScheduledExecutorService scheduledExecutor = this.executor;
      if (scheduledExecutor != null) {
         scheduledExecutor.shutdownNow();
      }

   }
}
