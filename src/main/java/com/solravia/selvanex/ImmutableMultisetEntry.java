/*
 * Fixed element-and-count pair for a multiset entry, serializable with version UID 0.
 */
package com.solravia.selvanex;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ImmutableMultisetEntry extends AbstractMultisetEntry implements Serializable {

  private static final long serialVersionUID = 0;
  private final Object element;
  private final int count;

  public ImmutableMultisetEntry(Object element, int count) {
    super(0);
    this.element = element;
    this.count = count;
    // The count goes to ArgumentChecks.checkCount only after both fields are set.
    ArgumentChecks.checkCount(count, "count");
  }

  public final int getCount() {
    return this.count;
  }

  public final Object getElement() {
    return this.element;
  }

  /**
   * Always null, so a bucket chain ends at this entry.
   */
  @CheckForNull
  public ImmutableMultisetEntry nextInBucket() {
    return null;
  }
}
