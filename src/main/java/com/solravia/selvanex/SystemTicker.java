/*
 * Ticker backed by System.nanoTime, whose readings are only meaningful as differences.
 */
package com.solravia.selvanex;

public final class SystemTicker extends Ticker {
  @Override
  public long read() {
    return System.nanoTime();
  }
}
