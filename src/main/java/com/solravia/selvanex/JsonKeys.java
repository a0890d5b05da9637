package com.solravia.selvanex;

/**
 * Keys read from a JSON object.
 */
public abstract class JsonKeys {

  /**
   * Built once when the class loads. The five key names keep this fixed order.
   */
  public static final JsonStringOptions names = JsonStringOptions.of("nm", "p", "s", "r", "hd");
}
