/*
 * Overrides all three write forms, so no call reaches OutputStream's own loops. toString returns a
 * fixed descriptive string.
 */
package com.solravia.selvanex;

import java.io.OutputStream;

// Has no sink: every write fails with a NullPointerException.
public final class NullOutputStream extends OutputStream {

    @Override
    public void write(byte[] b, int off, int len) {
        // throw null raises a NullPointerException because the thrown reference is null.
        throw null;
    }

    @Override
    public void write(int b) {
        throw null;
    }

    @Override
    public void write(byte[] b) {
        throw null;
    }

    @Override
    public String toString() {
        return "Funnels.asOutputStream(null)";
    }
}
