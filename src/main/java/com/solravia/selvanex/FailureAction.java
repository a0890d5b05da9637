/*
 * A four-valued RetryPolicy whose apply ignores the count and error and returns the constant it
 * was called on.
 */
package com.solravia.selvanex;

public enum FailureAction implements RetryPolicy {
  STOP,
  ERROR,
  SKIP,
  RETRY;

  @Override
  public Object apply(Object times, Object t) {
    return apply((Long) times, (Throwable) t);
  }

  public FailureAction apply(Long times, Throwable t) {
    return this;
  }
}
