/*
 * Presents all values of a read-only multimap as one read-only collection, delegating size,
 * membership and iteration to the multimap.
 */
package com.solravia.selvanex;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableMultimapValues extends EventPayload {
   private static final long serialVersionUID = 0L;
   public final transient ReadOnlyMultimap multimap;

   public ImmutableMultimapValues(ReadOnlyMultimap multimap) {
      this.multimap = multimap;
   }

   @Override
   public final boolean isPartialView() {
      throw null;
   }

   @Override
   public int size() {
      return this.multimap.size();
   }

   @Override
   public boolean contains(@CheckForNull Object object) {
      return this.multimap.containsValue(object);
   }

   @Override
   public UnmodifiableIterator iterator() {
      return new MultimapValuesIterator(this.multimap);
   }

   /**
    * Copies each value collection of the backing map in turn, feeding the offset one returns into
    * the next, and returns the final offset.
    */
   @Override
   public final int copyIntoArray(int offset, Object[] dst) {
      for(Iterator iterator = this.multimap.map.values().iterator(); iterator.hasNext(); offset = ((EventPayload)iterator.next()).copyIntoArray(offset, dst)) {
      }

      return offset;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
