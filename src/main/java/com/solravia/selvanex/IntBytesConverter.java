/*
 * Holds a static conversion from an int to a four-byte array.
 */
package com.solravia.selvanex;

public abstract class IntBytesConverter
{
    // Big-endian encoding of i.
    public static byte[] intToBytes(int i) {
        final byte[] array = new byte[4];
        // The cast keeps only the low eight bits, so negative i still encodes; 258 yields {0, 0,
        // 1, 2}.
        array[3] = (byte)(i % 256);
        array[2] = (byte)((i >> 8) % 256);
        array[1] = (byte)((i >> 16) % 256);
        array[0] = (byte)((i >> 24) % 256);
        return array;
    }
}
