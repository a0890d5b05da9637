/*
 * Declares one method that takes a byte array and an int mode and returns a byte array.
 */
package com.solravia.selvanex;

public interface Cipher2 {
    byte[] encrypt(byte[] data, int mode);
}
