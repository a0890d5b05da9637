package com.solravia.selvanex;

/** Shared JSON key options. */
public abstract class ContentKeys {

  /**
   * Built once and shared, with the keys in this order.
   */
  public static final JsonStringOptions KEYS = JsonStringOptions.of("nm", "hd", "it");
}
