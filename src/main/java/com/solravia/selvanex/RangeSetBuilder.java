/*
 * Collects ranges and turns them into an immutable range set. add rejects empty ranges. build
 * sorts what was collected, joins neighbouring ranges that are connected, and rejects connected
 * ranges that truly overlap. The result collapses to a shared instance when there are no ranges or
 * a single full range.
 */
package com.solravia.selvanex;

import java.util.ArrayList;
import java.util.Collections;

public class RangeSetBuilder {
   public final ArrayList ranges = ArrayLists.newArrayList();

   public RangeSetBuilder addAll(RangeSet rangeSet) {
      return addAll(rangeSet.asRanges());
   }

   public RangeSetBuilder addAll(Iterable<Entry> iterable) {
      for (Entry range : iterable) {
         add(range);
      }
      return this;
   }

   public RangeSetBuilder add(Entry range) {
      Preconditions2.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
      this.ranges.add(range);
      return this;
   }

   public ImmutableRangeSet build() {
      ArrayList arrayList = this.ranges;
      ImmutableListBuilder builder = new ImmutableListBuilder(arrayList.size());
      // Sorts the stored list in place, so after build the builder's own ranges stay in sorted
      // order.
      Collections.sort(arrayList, RangeComparator.INSTANCE);
      PeekingIterator peekingIterator = Iterators.peekingIterator(arrayList.iterator());
      while (peekingIterator.hasNext()) {
         Entry range = (Entry) peekingIterator.next();
         // Merge every following range that touches the current one.
         while (peekingIterator.hasNext()) {
            Entry obj = (Entry) peekingIterator.peek();
            if (range.isConnected(obj)) {
               // Connected ranges are accepted only when their intersection is empty. They are
               // then replaced by their span; a non-empty intersection fails with
               // IllegalArgument-style checking.
               Preconditions2.checkArgument(range.intersection(obj).isEmpty(), "Overlapping ranges not permitted but found %s overlapping %s", range, obj);
               range = range.span((Entry) peekingIterator.next());
            } else {
               break;
            }
         }
         builder.add(range);
      }
      ImmutableList build = builder.build();
      // An empty builder yields of(). A single range equal to Entry.all() yields the shared ALL
      // instance rather than a new set.
      if (build.isEmpty()) {
         return ImmutableRangeSet.of();
      }
      return (build.size() == 1 && ((Entry) Iterables.getOnlyElement(build)).equals(Entry.all())) ? ImmutableRangeSet.ALL : new ImmutableRangeSet(build);
   }
}
