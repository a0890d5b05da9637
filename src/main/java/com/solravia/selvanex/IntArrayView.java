/*
 * Presents an IntArray as a random-access List of Integer by delegating size, element access,
 * searches, hashing and text to the parent. Sublists come from slicing the parent with subArray
 * and listing the slice. Equality takes a direct parent-to-parent path against another view, and
 * otherwise walks any List element by element.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

/** {@code List<Integer>} view over an {@link IntArray}. */
public final class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {
  private final IntArray parent;

  public IntArrayView(IntArray parent) {
    this.parent = parent;
  }

  @Override
  public int size() {
    return parent.length();
  }

  @Override
  public Integer get(int index) {
    // The parent's int is autoboxed into an Integer on each access.
    return parent.get(index);
  }

  @Override
  public boolean contains(@CheckForNull Object target) {
    return indexOf(target) >= 0;
  }

  @Override
  public int indexOf(@CheckForNull Object target) {
    // Null or non-Integer targets give -1 without searching, which also makes contains false for
    // them.
    return (target instanceof Integer) ? parent.indexOf((Integer) target) : -1;
  }

  @Override
  public int lastIndexOf(@CheckForNull Object target) {
    return (target instanceof Integer) ? parent.lastIndexOf((Integer) target) : -1;
  }

  @Override
  public List<Integer> subList(int fromIndex, int toIndex) {
    // Bounds are handled by subArray; the returned list lists the slice from fromIndex up to
    // toIndex.
    return parent.subArray(fromIndex, toIndex).asList();
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object instanceof IntArrayView) {
      IntArrayView that = (IntArrayView) object;
      // Two views are compared through their parents' own equality, skipping the boxing loop.
      return this.parent.equals(that.parent);
    }

    if (!(object instanceof List)) {
      return false;
    }
    List<?> that = (List<?>) object;

    // Matching sizes are checked first, so the loop below never reads past the parent's range.
    if (this.size() != that.size()) {
      return false;
    }

    // The parent may start partway into its backing array, so indexing begins at parent.start; for
    // a start of 2 and length 3, slots 2 to 4 are compared.
    int i = parent.start;
    for (Object element : that) {
      // A null or non-Integer element ends the comparison as unequal; otherwise the element is
      // unboxed and compared by value.
      if (!(element instanceof Integer) || IntArray.array(parent)[i++] != ((Integer) element)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashing is taken from the parent, as is the string form below.
    return parent.hashCode();
  }

  @Override
  public String toString() {
    return parent.toString();
  }
}
