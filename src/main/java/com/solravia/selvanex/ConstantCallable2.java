package com.solravia.selvanex;

import java.util.concurrent.Callable;

/**
 * Returns the {@link Scheduler} held by {@link SchedulerHolder}.
 */
public final class ConstantCallable2 implements Callable {

  @Override
  public Scheduler call() {
    // Returns the same shared scheduler on every call and creates nothing.
    return SchedulerHolder.DEFAULT;
  }
}
