package com.solravia.selvanex;

/**
 * Holds the shared instance and a cached {@link SharedHandler}.
 */
public final class SingletonHolder2 {
  public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
  /**
   * Not final: it is null until assigned and can be replaced at any time.
   */
  public static SharedHandler cachedHandler;
}
