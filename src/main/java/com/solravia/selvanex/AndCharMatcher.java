/*
 * Matches a char only when both stored matchers match it, asking the second only after the first
 * says yes. setBits builds the same intersection as a bit table and adds it to the caller's table.
 */
package com.solravia.selvanex;

import java.util.BitSet;

/**
 * An {@code and} combination of two previously existing matchers.
 *
 */
public final class AndCharMatcher extends CharMatcher {
  public final CharMatcher first;
  public final CharMatcher second;

  public AndCharMatcher(CharMatcher a, CharMatcher b) {
    this.first = Preconditions.checkNotNull(a);
    this.second = Preconditions.checkNotNull(b);
  }

  @Override
  public boolean matches(char c) {
    return first.matches(c) && second.matches(c);
  }

  @Override
  public final void setBits(BitSet table) {
    // Each operand fills its own scratch set. Writing both into table directly would give their
    // union: a–c and b–d would yield a–d instead of b–c. The final or keeps any bits table already
    // held.
    BitSet tmp1 = new BitSet();
    first.setBits(tmp1);
    BitSet tmp2 = new BitSet();
    second.setBits(tmp2);
    tmp1.and(tmp2);
    table.or(tmp1);
  }

  @Override
  @Deprecated
  public boolean apply(Object o) {
    return super.apply((Character) o);
  }

  @Override
  public String toString() {
    return "CharMatcher.and(" + first + ", " + second + ")";
  }
}
