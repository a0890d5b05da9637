/*
 * Its encode step sets encoding 2, empty data and version 0.
 */
package com.solravia.selvanex;

public final class ResettableBuffer extends EncodedRecord {
    @Override
    public void encode() {
        this.encoding = 2;
        this.data = new byte[0];
        this.version = 0;
    }
}
