/*
 * Feeds each element of an iterable, in iteration order, through one element funnel into the same
 * sink. An empty iterable writes nothing. Two instances count as equal when their element funnels
 * are equal.
 */
package com.solravia.selvanex;

import java.io.Serializable;

import javax.annotation.CheckForNull;

/**
 * Funnel that applies a delegate {@link Funnel} sequentially to each of the
 * elements of an iterable.
 */
public final class SequentialFunnel<T> implements Funnel<Iterable<T>>, Serializable {

  private final Funnel<? super T> elementFunnel;

  @Override
public void funnel(Iterable<T> from, com.solravia.selvanex.PrimitiveSink into) {
    for (T item : from) {
      elementFunnel.funnel(item, into);
    }
  }

  public SequentialFunnel(Funnel elementFunnel) {
    this.elementFunnel = Preconditions2.checkNotNull(elementFunnel);
  }

  @Override public boolean equals(@CheckForNull Object object) {
    if (object instanceof SequentialFunnel) {
      SequentialFunnel<?> funnel = (SequentialFunnel<?>) object;
      return elementFunnel.equals(funnel.elementFunnel);
    }
    return false;
  }

  @Override public int hashCode() {
    // XOR with the class hash keeps the result consistent with equals, which compares only the
    // element funnels.
    return SequentialFunnel.class.hashCode() ^ elementFunnel.hashCode();
  }

  @Override
  public String toString() {
    return "Funnels.sequentialFunnel(" + elementFunnel + ")";
  }
}
