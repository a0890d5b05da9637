/*
 * A single shared comparator that orders int arrays element by element. When one array is a prefix
 * of the other, the shorter array sorts first.
 */
package com.solravia.selvanex;

import java.util.Comparator;

public enum IntsLexicographicalComparator implements Comparator {
   INSTANCE;

   @Override
   public int compare(Object left, Object right) {
      // Both arguments are cast to int[], so any other type throws ClassCastException.
      return compare((int[]) left, (int[]) right);
   }

   public int compare(int[] left, int[] right) {
      int _min = Math.min(left.length, right.length);

      for(int i = 0; i < _min; ++i) {
         int result = Integer.compare(left[i], right[i]);
         if (result != 0) {
            return result;
         }
      }

      // Reached only when every shared position is equal. For example, {1,2} against {1,2,3} gives
      // -1. By contrast, {1,3} against {1,2,9} returns a positive result at index 1 before lengths
      // are compared.
      return left.length - right.length;
   }

   @Override
   public String toString() {
      return "Ints.lexicographicalComparator()";
   }
}
