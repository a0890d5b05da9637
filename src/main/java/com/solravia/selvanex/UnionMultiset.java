/*
 * Presents two multisets as one without copying them: counts and membership are computed from both
 * on each call, and iteration hands the entry iterators of both to PairedIterator.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Union view of two multisets; each element's count is the larger of its two counts.
 */
public final class UnionMultiset extends MultisetBase {

  public final Multiset first;
  public final Multiset second;

  public UnionMultiset(Multiset first, Multiset second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public int count(@CheckForNull Object element) {
    // Example: if first holds an element twice and second three times, the union counts it three
    // times.
    return Math.max(first.count(element), second.count(element));
  }

  @Override
  public final Set createElementSet() {
    return Sets.union(first.elementSet_2(), second.elementSet_2());
  }

  @Override
  public final Iterator entryIterator() {
    Iterator<MultisetEntry> firstEntries = first.entrySet().iterator();
    Iterator<MultisetEntry> secondEntries = second.entrySet().iterator();
    return new PairedIterator(this, firstEntries, secondEntries, 1);
  }

  @Override
  public final Iterator elementIterator() {
    // Elements are reached through the entry iterator instead, so this path throws if it is ever
    // used.
    throw new AssertionError("should never be called");
  }

  @Override
  public boolean contains(@CheckForNull Object o) {
      return first.contains(o) || second.contains(o);
  }

  @Override
  public boolean isEmpty() {
    return first.isEmpty() && second.isEmpty();
  }
}
