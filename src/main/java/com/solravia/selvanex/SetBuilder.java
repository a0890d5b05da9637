/*
 * Builds an immutable set. While its open-addressing hash table is large enough, elements are
 * deduplicated as they are added. Otherwise they go into the parent builder's contents array, and
 * duplicates are dealt with in build. The table, the running hash sum, and the inherited contents
 * and size must stay in step. build hands the table straight to a TableBackedSet when its length
 * still matches the count, and otherwise rebuilds from contents.
 */
package com.solravia.selvanex;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public class SetBuilder extends ImmutableCollectionBuilder {
   /**
    * Null means no table, so elements go into contents without a duplicate check here.
    */
   public Object[] hashTable;
   /**
    * Sum of the hash codes of elements stored through the table, passed on as the built set's
    * hash.
    */
   public int hashCode;

   @Override
   public SetBuilder add(Object element) {
      Preconditions2.checkNotNull(element);
      // Once the element count outgrows the table, the table is dropped and this add and later
      // ones append without it.
      if (this.hashTable != null && ImmutableCollection.autumnBreeze(this.size) <= this.hashTable.length) {
         int mask = this.hashTable.length - 1;
         int elementHash = element.hashCode();
         int index = Preconditions.cherryPetal(elementHash);

         // Open addressing: probe linearly until a free slot or an equal element is found.
         while (true) {
            // index & mask reaches every slot only when the table length is a power of two. An
            // index stepped past the end wraps to slot 0.
            index &= mask;
            Object existing = this.hashTable[index];
            if (existing == null) {
               this.hashTable[index] = element;
               // Only new elements add to the running hash, so a duplicate leaves it unchanged.
               this.hashCode += elementHash;
               super.add((Object)element);
               return this;
            }

            // A duplicate is ignored and the builder is returned unchanged.
            if (existing.equals(element)) {
               return this;
            }

            ++index;
         }
      } else {
         // Duplicates added here stay in contents. build settles them, and its result size can be
         // smaller than the count added.
         this.hashTable = null;
         super.add(element);
         return this;
      }
   }

   @Override
   public SetBuilder add(Object... elements) {
      // With a table, each element goes through the single add so duplicates are caught. Without
      // one, the whole array is appended at once.
      if (this.hashTable != null) {
         Object[] array = elements;
         int length = elements.length;

         for(int i = 0; i < length; ++i) {
            Object element = array[i];
            this.add(element);
         }

         return this;
      } else {
         super.add((Object[])elements);
         return this;
      }
   }

   @Override
   public SetBuilder addAll(Iterable<Object> elements) {
      Preconditions2.checkNotNull(elements);
      if (this.hashTable != null) {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            this.add(element);
         }

         return this;
      } else {
         super.addAll(elements);
         return this;
      }
   }

   @Override
   public SetBuilder addAll(Iterator<Object> elements) {
      Preconditions2.checkNotNull(elements);

      // Always adds one element at a time, whether or not a table is present.
      while(elements.hasNext()) {
         Object element = elements.next();
         this.add(element);
      }

      return this;
   }

   @Override
   public ImmutableCollection build() {
      int count = this.size;
      if (count != 0) {
         if (count != 1) {
            ImmutableCollection result;
            // The hash table is reused only while its size still fits the element count.
            if (this.hashTable != null && ImmutableCollection.autumnBreeze(count) == this.hashTable.length) {
               int elementCount = this.size;
               Object[] elements = this.contents;
               int length = elements.length;
               // Contents is trimmed when it is less than three quarters full. With 16 slots and
               // 11 elements, 11 < 8 + 4, so it is copied down to 11. With 12 elements it is kept
               // as is.
               if (elementCount < (length >> 1) + (length >> 2)) {
                  elements = Arrays.copyOf(elements, elementCount);
               }

               Object emptySet = TableBackedSet.EMPTY;
               int setHash = this.hashCode;
               Object[] table = this.hashTable;
               int mask = table.length - 1;
               result = new TableBackedSet(elements, table, setHash, mask, this.size);
            } else {
               // Without a matching table, the collection is built from the raw contents, and size
               // is reset to the result's size.
               result = ImmutableCollection.autumnGold(this.size, this.contents);
               this.size = result.size();
            }

            this.forceCopy = true;
            // The table now belongs to the built set and is dropped here, so later adds cannot
            // write into it.
            this.hashTable = null;
            return result;
         }

         // A single element skips the table and yields a one-element collection.
         Object only = this.contents[0];
         Objects.requireNonNull(only);
         return ImmutableCollection.of(only);
      }

      return ImmutableCollection.of();
   }

   public SetBuilder() {
      // Starts the parent's contents with room for 4 elements.
      super(4);
   }

   public SetBuilder(int capacity) {
      super(capacity);
   }

   public SetBuilder merge(SetBuilder other) {
      // With a table, the other builder's elements are added one at a time so duplicates are
      // caught. Otherwise its first other.size entries are appended in bulk.
      if (this.hashTable != null) {
         for(int i = 0; i < other.size; ++i) {
            Object element = other.contents[i];
            Objects.requireNonNull(element);
            this.add(element);
         }
      } else {
         this.addElements(other.size, other.contents);
      }

      return this;
   }
}
