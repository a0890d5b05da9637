/*
 * Entry-set view backed by an ImmutableMapImpl: iteration and map() both delegate to that map, and
 * serialization replacement defers to EntrySetView.
 */
package com.solravia.selvanex;

@SuppressWarnings("all")
public final class EntrySetView2 extends EntrySetView {
   final ImmutableMapImpl map;

   @Override
   public UnmodifiableIterator iterator() {
      return this.map.entryIterator();
   }

   public EntrySetView2(ImmutableMapImpl map) {
      this.map = map;
   }

   @Override
   public final ImmutableMap2 map() {
      return this.map;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
