/*
 * Function that takes an Object array and requires it to hold exactly seven elements.
 */
package com.solravia.selvanex;

public final class SevenArgCombiner implements Function7 {
   @Override
   public Object apply(Object value) {
      // The single argument is cast to Object[], so a non-array argument raises
      // ClassCastException.
      return apply((Object[]) value);
   }

   public Object apply(Object[] values) {
      // Any other length, zero included, is rejected with an IllegalArgumentException that names
      // the received size.
      if (values.length != 7) {
         throw new IllegalArgumentException("Array of size 7 expected but got " + values.length);
      } else {
         Object first = values[0];
         Object second = values[1];
         Object third = values[2];
         Object fourth = values[3];
         Object fifth = values[4];
         Object sixth = values[5];
         Object seventh = values[6];
         throw null;
      }
   }
}
