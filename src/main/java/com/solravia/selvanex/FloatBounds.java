/*
 * Mutable left and right floats, zero until set; nothing keeps left at most right.
 */
package com.solravia.selvanex;

public final class FloatBounds {
  public float left;
  public float right;
}
