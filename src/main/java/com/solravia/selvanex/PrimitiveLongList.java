/*
 * Presents an ImmutableLongArray as a read-only List<Long>, boxing on each get and delegating
 * size, search, hashing and text to the array; add and set are not overridden, so AbstractList
 * makes them throw UnsupportedOperationException.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public final class PrimitiveLongList extends AbstractList<Long> implements RandomAccess, Serializable {
  private final ImmutableLongArray parent;

  public PrimitiveLongList(ImmutableLongArray parent) {
    this.parent = parent;
  }

  @Override
  public boolean contains(@CheckForNull Object target) {
    return indexOf(target) >= 0;
  }

  @Override
  public boolean equals(@CheckForNull Object obj) {

    if (obj instanceof PrimitiveLongList) {
      PrimitiveLongList list = (PrimitiveLongList) obj;
      return parent.equals(list.parent);
    }
    if (!(obj instanceof List)) {
      return false;
    }
    List<?> list = (List<?>) obj;
    if (this.size() != list.size()) {
      return false;
    }
    // Walks the backing array from the view's start offset in step with the other list; any null
    // or non-Long element makes the lists unequal.
    int index = parent.start;
    for (Object o : list) {
      if (!(o instanceof Long) || ImmutableLongArray.arrayOf(parent)[index++] != (Long) o) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return parent.hashCode();
  }

  @Override
  public int indexOf(@CheckForNull Object target) {
    // Only Long targets can match: indexOf(1) with an Integer returns -1, while indexOf(1L) finds
    // the element.
    return target instanceof Long ? parent.indexOf((Long) target) : -1;
  }

  @Override
  public int lastIndexOf(@CheckForNull Object target) {
    return target instanceof Long ? parent.lastIndexOf((Long) target) : -1;
  }

  @Override
  public Long get(int index) {
    return parent.get(index);
  }

  @Override
  public List<Long> subList(int fromIndex, int toIndex) {

    // Indexes are relative to this view; bounds checking is left to subArray.
    return parent.subArray(fromIndex, toIndex).asList();
  }

  @Override
  public int size() {
    return parent.length();
  }

  @Override
  public String toString() {
    return parent.toString();
  }
}
