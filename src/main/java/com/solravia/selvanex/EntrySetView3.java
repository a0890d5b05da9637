/*
 * Presents an ImmutableEntrySet's flat key/value array as a read-only list of entries, creating a
 * new immutable entry on each get. Size, array and key offset are read from the owner on every
 * call rather than copied.
 */
package com.solravia.selvanex;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView3 extends ImmutableList<Map.Entry<Object, Object>> {
      final ImmutableEntrySet owner;

      public EntrySetView3(ImmutableEntrySet owner) {
         this.owner = owner;
      }

      @Override
      public boolean isPartialView() {
         return true;
      }

      @Override
      public int size() {
         return this.owner.entryCount;
      }

      @Override
      public Map.Entry<Object, Object> get(int index) {
         // An index outside 0 to entryCount - 1 throws here, before the array is read.
         Preconditions2.checkElementIndex(index, this.owner.entryCount);
         Object[] keysAndValues = this.owner.keysAndValues;
         int offset = index * 2;
         // keys and values alternate; keyOffset selects which slot of each pair holds the key
         Object key = keysAndValues[this.owner.keyOffset + offset];
         Objects.requireNonNull(key);
         // keyOffset ^ 1 selects the other slot of the pair: for index 2 with keyOffset 0 the key
         // is at 4 and the value at 5; with keyOffset 1 they swap.
         Object value = this.owner.keysAndValues[offset + (this.owner.keyOffset ^ 1)];
         Objects.requireNonNull(value);
         return new AbstractMap.SimpleImmutableEntry<>(key, value);
      }

      @Override
      public Object writeReplace() {
         return super.writeReplace();
      }
  }
