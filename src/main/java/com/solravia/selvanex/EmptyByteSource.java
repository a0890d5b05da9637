/*
 * A zero-length byte source with one shared instance, EMPTY; its text view is the empty text
 * source and read returns the backing array itself.
 */
package com.solravia.selvanex;

import java.nio.charset.Charset;

public final class EmptyByteSource extends ArrayByteSource {
    public static final EmptyByteSource EMPTY = new EmptyByteSource(new byte[0], 0, 0);

    public EmptyByteSource(byte[] bytes, int i, int j) {
        super(bytes, i, j);
    }

    @Override
    public TextSource asCharSource(Charset charset) {
        // The charset is never used for decoding, but a null one is still checked.
        Preconditions2.checkNotNull(charset);
        return TextSource.empty();
    }

    @Override
    public byte[] read() {
        return this.bytes;
    }

    @Override
    public String toString() {
        return "ByteSource.empty()";
    }
}
