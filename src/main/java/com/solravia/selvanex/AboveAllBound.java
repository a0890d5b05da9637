/*
 * Models the cut lying above every value, so it can serve only as the upper end of a range. As an
 * upper bound, it renders as "+∞)" and gives the domain's maximum as the greatest value below it.
 * Every lower-bound operation, the bound type and the endpoint throw instead. It compares greater
 * than any other cut, and deserialization restores the shared ABOVE_ALL instance.
 */
package com.solravia.selvanex;

/** The cut lying above every value; an upper bound without limit. */
public final class AboveAllBound extends Cut<Comparable> {
  private static final long serialVersionUID = 0L;
  public static final AboveAllBound ABOVE_ALL = new AboveAllBound("");

  public AboveAllBound(Comparable comparable) {
    super(comparable);
  }

  @Override
  public final boolean isLessThan(Comparable value) {
    // No value lies above this cut, so this is false for every input.
    return false;
  }

  @Override
  public final BoundType typeAsLowerBound() {
    throw new AssertionError("this statement should be unreachable");
  }

  @Override
  public final BoundType typeAsUpperBound() {
    throw new IllegalStateException();
  }

  @Override
  public final Cut withLowerBoundType(BoundType boundType, DiscreteDomain domain) {
    throw new AssertionError("this statement should be unreachable");
  }

  @Override
  public final Cut withUpperBoundType(BoundType boundType, DiscreteDomain domain) {
    throw new IllegalStateException();
  }

  @Override
  public final void describeAsLowerBound(StringBuilder sb) {
    throw new AssertionError();
  }

  @Override
  public final void describeAsUpperBound(StringBuilder sb) {
    sb.append("+\u221e)");
  }

  @Override
  public final Comparable leastValueAbove(DiscreteDomain domain) {
    throw new AssertionError();
  }

  @Override
  public final Comparable greatestValueBelow(DiscreteDomain domain) {
    // The greatest value below an unbounded top is the domain's own maximum.
    return domain.maxValue();
  }

  @Override
  public int compareTo(Cut<Comparable> o) {
    // Only the same object yields 0; any other cut object compares below this one.
    return (o == this) ? 0 : 1;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public String toString() {
    return "+\u221e";
  }

  private Object readResolve() {
    // compareTo and hashCode both go by identity, so a deserialized copy is swapped for ABOVE_ALL
    // to keep comparing equal to it.
    return ABOVE_ALL;
  }

  @Override
  public final Comparable endpoint() {
    throw new IllegalStateException("range unbounded on this side");
  }
}
