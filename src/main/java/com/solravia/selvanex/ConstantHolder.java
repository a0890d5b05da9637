/*
 * Holds three shared constants: an int, a charset name and a byte array.
 */
package com.solravia.selvanex;

public class ConstantHolder {
    public static final int CHANNEL_BLOCK_ID = -2012129793;
    public static final String CONTENT_CHARSET = "UTF-8";
    public static final byte[] KEY_BYTES = {80, 76, 65, 67, 69, 72, 79, 76};
}
