package com.solravia.selvanex;

/**
 * Tests whether a value equals the captured value.
 */
public final class EqualsPredicate implements ValuePredicate {

  /**
   * Captured once, and every tested value is compared against it.
   */
  public final Object value;

  public EqualsPredicate(Object value) {
    this.value = value;
  }

  @Override
  public boolean test(Object o) {
    return ObjectHelper.equals(o, value);
  }
}
