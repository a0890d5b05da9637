package com.solravia.selvanex;

import java.util.concurrent.ThreadFactory;

/** A scheduler which creates a new Thread for each unit of work. */
public final class NewThreadScheduler extends Scheduler {

  /**
   * Example: rx2.newthread-priority=20 gives 10, 0 gives 1, and an unset or non-numeric value
   * gives NORM_PRIORITY, 5.
   */
  public static final NamedThreadFactory THREAD_FACTORY;

  static {
    // Priority from the system property, clamped to the valid thread priority range
    THREAD_FACTORY = new NamedThreadFactory("RxNewThreadScheduler", Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY).intValue())));
  }

  public final ThreadFactory threadFactory;

  public NewThreadScheduler() {
    this(THREAD_FACTORY);
  }

  /**
   * Constructs a NewThreadScheduler with the given thread factory.
   * @param threadFactory thread factory to use for creating worker threads. Note that this takes
   *                      precedence over any system properties for configuring new thread
   *                      creation.
   */
  public NewThreadScheduler(ThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  @Override
  public Scheduler.Worker createWorker() {
    // Each worker gets its own ScheduledExecutorBase built from this factory.
    return new ScheduledExecutorBase(threadFactory);
  }
}
