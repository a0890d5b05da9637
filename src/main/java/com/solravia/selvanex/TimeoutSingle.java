/*
 * Runs a single source under a timer: the main observer is handed downstream, scheduled on the
 * scheduler after the delay, and only then subscribed to the source.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class TimeoutSingle extends Single {
   public final SingleSource other;
   public final Scheduler scheduler;
   public final SingleSource source;
   public final long delay;
   public final TimeUnit unit;

   public TimeoutSingle(SingleSource source, long delay, TimeUnit unit, Scheduler scheduler, SingleSource other) {
      this.source = source;
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
      this.other = other;
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      TimeoutMainObserver mainObserver = new TimeoutMainObserver(observer, this.other, this.delay, this.unit);
      // Downstream receives its disposable before any source signal can reach it.
      observer.onSubscribe(mainObserver);
      // The timer is in place before the source is subscribed, so a source that never signals is
      // still timed. The returned task is stored in mainObserver.task through replace.
      DisposableHelper.replace(mainObserver.task, this.scheduler.scheduleDirect(mainObserver, this.delay, this.unit));
      this.source.subscribe(mainObserver);
   }
}
