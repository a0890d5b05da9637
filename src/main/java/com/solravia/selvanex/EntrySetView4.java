/*
 * Presents the keys of a multimap as a multiset entry view. Iteration and the count come from the
 * backing keys, while bulk removal becomes predicate-based removal on the multimap itself.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;

public final class EntrySetView4 extends AbstractMultisetView {
   public final MultimapKeys backing;

   public EntrySetView4(MultimapKeys keys) {
      this.backing = keys;
   }

   @Override
   public final CountingMultiset countingMultiset() {
      return this.backing;
   }

   @Override
   public Iterator<MultisetEntry> iterator() {
      return this.backing.entryIterator();
   }

   @Override
   public boolean removeAll(Collection<?> collection) {
      FilterPredicate predicate = Predicates.in(collection);
      return this.backing.multimap.removeEntriesIf(new EntryFilter(predicate, 0));
   }

   @Override
   public boolean retainAll(Collection<?> collection) {
      // Negating membership makes retainAll remove every entry whose element is not in the
      // collection.
      FilterPredicate predicate = Predicates.not(Predicates.in(collection));
      return this.backing.multimap.removeEntriesIf(new EntryFilter(predicate, 0));
   }

   @Override
   public int size() {
      // Counts distinct keys, giving one entry per key.
      return this.backing.multimap.keySet().size();
   }
}
