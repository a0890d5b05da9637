/*
 * Byte buffer whose reset empties it back to a fresh zero-length array.
 */
package com.solravia.selvanex;

public final class ResettableBuffer2 extends BufferBase {
    @Override
    public void reset() {
        this.count = 0;
        this.buffer = new byte[0];
    }
}
