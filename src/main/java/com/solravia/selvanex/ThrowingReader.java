/*
 * A Reader whose read and close both throw AssertionError, so any code path that reads from it or
 * closes it fails at once.
 */
package com.solravia.selvanex;

import java.io.Reader;

public final class ThrowingReader extends Reader {
    public ThrowingReader() {
    }

    @Override
    public int read(char[] buffer, int offset, int length) {
        throw new AssertionError();
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        throw new AssertionError();
    }
}
