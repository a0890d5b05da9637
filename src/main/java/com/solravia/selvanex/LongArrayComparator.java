/*
 * Orders long arrays lexicographically, with the first differing element deciding by signed
 * comparison. When one array is a prefix of the other, the shorter one sorts first: {1, 2} comes
 * before {1, 2, 0}.
 */
package com.solravia.selvanex;

import java.util.Comparator;

public enum LongArrayComparator implements Comparator<long[]> {
  INSTANCE;

  @Override
  public int compare(long[] left, long[] right) {
    int minLength = Math.min(left.length, right.length);
    for (int i = 0; i < minLength; i++) {
      int result = Long.compare(left[i], right[i]);
      if (result != 0) {
        return result;
      }
    }
    return left.length - right.length;
  }

  @Override
  public String toString() {
    return "Longs.lexicographicalComparator()";
  }
}
