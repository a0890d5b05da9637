/*
 * Live reversed view of a backing list in which every read and write goes to the delegate. Element
 * index i maps to size - 1 - i, and insertion position i maps to size - i.
 */
package com.solravia.selvanex;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList<T> extends AbstractList<T> {
  public final List<T> delegate;

  public ReversedList(List<T> list) {
    this.delegate = Preconditions2.checkNotNull(list);
  }

  public void add(int i, T t) {
    int size = size();
    Preconditions2.checkPositionIndex(i, size);
    // Places t so the view shows it at index i. With three elements, add(0, x) inserts at delegate
    // index 3, the end, which is view index 0.
    this.delegate.add(size - i, t);
  }

  public void clear() {
    this.delegate.clear();
  }

  public T get(int i) {
    int size = size();
    Preconditions2.checkElementIndex(i, size);
    return this.delegate.get((size - 1) - i);
  }

  public Iterator<T> iterator() {
    return listIterator();
  }

  public ListIterator<T> listIterator(int i) {
    int size = size();
    Preconditions2.checkPositionIndex(i, size);
    return new ReversedListIterator(this, this.delegate.listIterator(size - i));
  }

  public T remove(int i) {
    int size = size();
    Preconditions2.checkElementIndex(i, size);
    return this.delegate.remove((size - 1) - i);
  }

  protected final void removeRange(int i, int i2) {
    subList(i, i2).clear();
  }

  public T set(int i, T t) {
    int size = size();
    Preconditions2.checkElementIndex(i, size);
    return this.delegate.set((size - 1) - i, t);
  }

  public int size() {
    return this.delegate.size();
  }

  public List<T> subList(int i, int i2) {
    Preconditions2.checkPositionIndexes(i, i2, size());
    int size = size();
    Preconditions2.checkPositionIndex(i2, size);
    int size1 = size();
    Preconditions2.checkPositionIndex(i, size1);
    // View range [i, i2) maps to delegate range [size - i2, size - i), reversed again. With size
    // 5, subList(1, 3) covers delegate indexes 2 up to 4.
    return ArrayLists.reverse(this.delegate.subList(size - i2, size1 - i));
  }
}
