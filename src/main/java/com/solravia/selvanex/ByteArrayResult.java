/*
 * Immutable pair of a validity flag and a byte payload; the array reference is stored and returned
 * as given, not copied.
 */
package com.solravia.selvanex;

public final class ByteArrayResult {
    public final byte[] payload;
    public final boolean valid;

    public ByteArrayResult(boolean valid, byte[] payload) {
        this.valid = valid;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public boolean isValid() {
        return this.valid;
    }
}
