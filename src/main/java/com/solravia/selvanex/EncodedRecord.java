/*
 * Abstract holder for a byte payload with version and encoding bytes; subclasses fill it in
 * through encode.
 */
package com.solravia.selvanex;

import java.io.UnsupportedEncodingException;

public abstract class EncodedRecord {
    public static final byte TYPE_BINARY = 2;
    public static final byte TYPE_TEXT = 1;

    public byte[] data;
    public byte version;
    public byte encoding;

    public abstract void encode() throws UnsupportedEncodingException;
}
