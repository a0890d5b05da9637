/*
 * Returns the shared Scheduler from SharedInstanceHolder.INSTANCE on every call.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class DefaultAssetCallable implements Callable<Scheduler> {
  @Override
  public Scheduler call() {
    return SharedInstanceHolder.INSTANCE;
  }
}
