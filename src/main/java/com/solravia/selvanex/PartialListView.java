/*
 * Wraps a list of collections so that element i is the list form of the i-th collection. Size
 * matches the wrapped list, and the view reports itself as partial.
 */
package com.solravia.selvanex;

import java.util.List;

public final class PartialListView extends ImmutableList {
  final ImmutableList axes;

  public PartialListView(ImmutableList axes) {
    this.axes = axes;
  }

  @Override
  public List<Object> get(int i) {
    // Each access casts the element to ImmutableCollection and calls asList; a non-collection
    // element throws ClassCastException.
    return ((ImmutableCollection) axes.get(i)).asList();
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public int size() {
    return axes.size();
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }
}
