/*
 * Orders byte arrays by their first differing byte, compared through ByteUtils, and by length when
 * one array is a prefix of the other.
 */
package com.solravia.selvanex;

import java.util.Comparator;

public enum LexicographicalByteComparator implements Comparator<byte[]> {
    INSTANCE;

    @Override
    public int compare(byte[] left, byte[] right) {
        int min = Math.min(left.length, right.length);
        for (int i = 0; i < min; i++) {
            int result = ByteUtils.compare(left[i], right[i]);
            if (result != 0) {
                return result;
            }
        }
        // A prefix sorts first, e.g. {1,2} against {1,2,0} returns 2 - 3 = -1.
        return left.length - right.length;
    }

    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
