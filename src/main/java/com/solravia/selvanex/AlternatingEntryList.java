/*
 * Read-only list over an array whose slots hold keys and values in turn, showing only one of the
 * two as a list of size elements.
 */
package com.solravia.selvanex;

import java.util.Objects;

public final class AlternatingEntryList extends ImmutableList {
   public final transient Object[] entries;
   public final transient int offset;
   public final transient int size;

   public AlternatingEntryList(Object[] entries, int offset, int size) {
      this.entries = entries;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public Object get(int index) {
      Preconditions2.checkElementIndex(index, this.size);
      // Keys and values alternate in the array; the offset picks which of the two is read.
      int position = index * 2 + this.offset;
      Object element = this.entries[position];
      // A null slot raises NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final boolean isPartialView() {
      // The list reads straight from the shared entries array rather than holding its own storage.
      return true;
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
