package com.solravia.selvanex;

public final class FourSourceCombiner implements Function7 {

   @Override
   public Object apply(Object o) {
      return apply((Object[]) o);
   }

   public Object apply(Object[] array) {
      // Any length other than 4 fails here, before the elements are read.
      if (array.length != 4) {
         throw new IllegalArgumentException("Array of size 4 expected but got " + array.length);
      }
      Object first = array[0];
      Object second = array[1];
      Object third = array[2];
      Object fourth = array[3];
      // no combining function is present, so a correctly sized array always ends here
      throw null;
   }

}
