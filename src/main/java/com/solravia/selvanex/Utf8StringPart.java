/*
 * Encodes a string as a record part with encoding 1 and its UTF-8 bytes as data.
 */
package com.solravia.selvanex;

import java.io.UnsupportedEncodingException;

public final class Utf8StringPart extends EncodedRecord {
    public final String text;

    public Utf8StringPart(String str) {
        this.text = str;
    }

    @Override // com.solravia.selvanex.EncodedRecord
    public void encode() throws UnsupportedEncodingException {
        this.encoding = (byte) 1;
        // A null text fails here with NullPointerException.
        byte[] bytes = this.text.getBytes("UTF-8");
        this.data = bytes;
        this.version = (byte) bytes.length;
    }
}
