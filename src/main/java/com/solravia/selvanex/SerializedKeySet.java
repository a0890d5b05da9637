package com.solravia.selvanex;

import java.io.Serializable;

public final class SerializedKeySet implements Serializable {
  final ImmutableMap map;

  public SerializedKeySet(ImmutableMap map) {
    this.map = map;
  }

  /**
   * Deserialization yields the map's key set, not this holder.
   */
  public Object readResolve() {
    return map.keySet();
  }

  private static final long serialVersionUID = 0;
}
