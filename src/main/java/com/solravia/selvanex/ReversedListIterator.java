/*
 * Presents a ListIterator over a list in reverse by swapping directions on the delegate, so next
 * reads delegate.previous and previous reads delegate.next. canRemove records whether an element
 * was returned since the last add or remove, and it gates both remove and set.
 */
package com.solravia.selvanex;

import static com.solravia.selvanex.Checks.checkPositionIndex;
import static com.solravia.selvanex.Checks.checkState;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A reversed list iterator.
 */
public final class ReversedListIterator implements ListIterator {
  public final ListIterator delegate;
  public final ReversedList list;
  public boolean canRemove;

  public ReversedListIterator(ReversedList list, ListIterator delegate) {
    this.delegate = delegate;
    this.list = list;
  }

  @Override
  public void add(Object element) {
      delegate.add(element);
      // Stepping the delegate back over the new element makes reversed previous return it and
      // reversed next skip it, as the ListIterator add contract requires.
      delegate.previous();
      canRemove = false;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasPrevious();
  }

  @Override
  public boolean hasPrevious() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {

        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            canRemove = true;
            return delegate.previous();
        }

  }

  @Override
  public int nextIndex() {
    int last = delegate.nextIndex();
    int size = list.size();
    checkPositionIndex(last, size);
    // Converts the delegate position to the reversed one. With size 5 and delegate nextIndex 2,
    // next would return delegate index 1, which is reversed index 3.
    return size - last;
  }

  @Override
  public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            canRemove = true;
            return delegate.next();
        }
  }

  @Override
  public int previousIndex() {
    // Derived from nextIndex, so a reversed nextIndex of 3 gives 2.
    return nextIndex() - 1;
  }

  @Override
  public void remove() {
      Preconditions.checkRemove(canRemove);
    delegate.remove();
    canRemove = false;
  }

  @Override
  public void set(Object element) {
        // Needs a prior next or previous just like remove, but leaves canRemove set, so repeated
        // set calls are allowed.
        checkState(canRemove);
        delegate.set(element);
  }
}
