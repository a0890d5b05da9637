/*
 * Holds a single mutable, serializable int whose text form is just the number.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class IntWrapper implements Serializable {

    public int element;

    @Override
    public String toString() {
      return String.valueOf(element);
    }
  }
