/*
 * Stores an immutable sequence of long values as the slice from start to end of a backing array,
 * so sub-arrays can share one array without copying. Factory methods copy or build fresh arrays,
 * and empty inputs collapse to the shared EMPTY instance. Lookups, equality, hashing and text all
 * work on the slice only, translating indexes by start. For serialization the slice is trimmed to
 * its own array, and an empty result reads back as EMPTY.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.annotation.CheckForNull;

public final class ImmutableLongArray implements Serializable {
   public static final ImmutableLongArray EMPTY = new ImmutableLongArray(new long[0], 0, 0);
   private final long[] array;
   public final transient int start;
   private final int end;

   public static LongArrayBuilder builder(int initialCapacity) {
      // A negative capacity fails here before any builder is made.
      Preconditions2.checkArgument(initialCapacity >= 0, "Invalid initialCapacity: %s", initialCapacity);
      return new LongArrayBuilder(initialCapacity);
   }

   public static ImmutableLongArray copyOf(long[] values) {
      // Copying means later changes to the caller's array do not show through.
      return values.length == 0 ? EMPTY : new ImmutableLongArray(Arrays.copyOf(values, values.length));
   }

   public static ImmutableLongArray of() {
      return EMPTY;
   }

   public ImmutableLongArray(long[] array) {
      // Wraps the whole array without copying it.
      this(array, 0, array.length);
   }

   public ImmutableLongArray(long[] array, int start, int end) {
      this.array = array;
      this.start = start;
      this.end = end;
   }

   public static ImmutableLongArray of(long e0) {
      return new ImmutableLongArray(new long[]{e0});
   }

   public static LongArrayBuilder builder() {
      return builder(10);
   }

   public static ImmutableLongArray copyOf(Collection<Long> values) {
      return values.isEmpty() ? EMPTY : new ImmutableLongArray(LongArrays.toArray(values));
   }

   public static ImmutableLongArray of(long e0, long e1) {
      return new ImmutableLongArray(new long[]{e0, e1});
   }

   public static ImmutableLongArray copyOf(Iterable<Long> values) {
      // Collections are sized up front; other iterables are added one at a time through a builder.
      if (values instanceof Collection) {
         return copyOf((Collection)values);
      } else {
         return builder().addAll(values).build();
      }
   }

   public static ImmutableLongArray of(long e0, long e1, long e2) {
      return new ImmutableLongArray(new long[]{e0, e1, e2});
   }

   public static ImmutableLongArray of(long e0, long e1, long e2, long e3) {
      return new ImmutableLongArray(new long[]{e0, e1, e2, e3});
   }

   public static ImmutableLongArray of(long e0, long e1, long e2, long e3, long e4) {
      return new ImmutableLongArray(new long[]{e0, e1, e2, e3, e4});
   }

   public static ImmutableLongArray of(long e0, long e1, long e2, long e3, long e4, long e5) {
      return new ImmutableLongArray(new long[]{e0, e1, e2, e3, e4, e5});
   }

   public static ImmutableLongArray of(long first, long... rest) {
      // The limit keeps rest.length + 1 within int range; a rest of length 2147483647 would wrap
      // the size negative.
      Preconditions2.checkArgument(rest.length <= 2147483646, "the total number of elements must fit in an int");
      long[] values = new long[rest.length + 1];
      values[0] = first;
      System.arraycopy(rest, 0, values, 1, rest.length);
      return new ImmutableLongArray(values);
   }

   /**
    * Returns the backing array itself, ignoring start and end, so writes to it change this
    * instance.
    */
   public static long[] backingArray(ImmutableLongArray source) {
      return source.array;
   }

   public List<Long> asList() {
      return new PrimitiveLongList(this);
   }

   public boolean contains(long target) {
      return this.indexOf(target) >= 0;
   }

   @Override
   public boolean equals(@CheckForNull Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof ImmutableLongArray)) {
         return false;
      } else {
         ImmutableLongArray that = (ImmutableLongArray)object;
         // Lengths are compared first, then elements by logical index, so slices of different
         // backing arrays can be equal.
         if (this.length() != that.length()) {
            return false;
         } else {
            for(int i = 0; i < this.length(); ++i) {
               if (this.get(i) != that.get(i)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public long get(int index) {
      // The index is checked against the slice length and then shifted by start; with start 2,
      // get(1) reads array[3].
      Preconditions2.checkElementIndex(index, this.length());
      return this.array[this.start + index];
   }

   @Override
   public int hashCode() {
      int hash = 1;

      for(int i = this.start; i < this.end; ++i) {
         // Only slice elements feed the 31-based hash, matching equals.
         hash = hash * 31 + LongArrays.hashCode(this.array[i]);
      }

      return hash;
   }

   public int indexOf(long target) {
      for(int i = this.start; i < this.end; ++i) {
         if (this.array[i] == target) {
            // Results are relative to start; with start 2, a match at array[4] returns 2.
            return i - this.start;
         }
      }

      return -1;
   }

   public boolean isEmpty() {
      return this.end == this.start;
   }

   public int lastIndexOf(long target) {
      for(int i = this.end - 1; i >= this.start; --i) {
         if (this.array[i] == target) {
            return i - this.start;
         }
      }

      return -1;
   }

   public int length() {
      return this.end - this.start;
   }

   public Object readResolve() {
      // Collapses an empty deserialized instance to the shared EMPTY.
      return this.isEmpty() ? EMPTY : this;
   }

   public ImmutableLongArray subArray(int startIndex, int endIndex) {
      Preconditions2.checkPositionIndexes(startIndex, endIndex, this.length());
      // The new slice shares this backing array; with start 1, subArray(1, 3) covers array[2] and
      // array[3].
      return startIndex == endIndex ? EMPTY : new ImmutableLongArray(this.array, this.start + startIndex, this.start + endIndex);
   }

   public long[] toArray() {
      return Arrays.copyOfRange(this.array, this.start, this.end);
   }

   public ImmutableLongArray trimmed() {
      // Returns this when the slice already covers the whole backing array, otherwise a copy of
      // just the slice.
      return this.start <= 0 && this.end >= this.array.length ? this : new ImmutableLongArray(this.toArray());
   }

   /**
    * Serializes only the slice's elements, not the unused parts of the backing array.
    */
   public Object writeReplace() {
      return this.trimmed();
   }

   @Override
   public String toString() {
      if (this.isEmpty()) {
         return "[]";
      } else {
         // Capacity assumes about five characters per element.
         StringBuilder builder = new StringBuilder(this.length() * 5);
         builder.append('[').append(this.array[this.start]);

         for(int i = this.start + 1; i < this.end; ++i) {
            builder.append(", ").append(this.array[i]);
         }

         return builder.append(']').toString();
      }
   }
}
