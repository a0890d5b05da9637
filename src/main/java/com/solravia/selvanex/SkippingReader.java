package com.solravia.selvanex;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads from another Reader, dropping every character listed in skipChars. For example, with
 * skipChars " \n", input "a b\n" yields 'a', 'b', then -1.
 */
public final class SkippingReader extends Reader {

    public final Reader reader;
    public final String skipChars;

    public SkippingReader(Reader reader, String skipChars) {
        this.reader = reader;
        this.skipChars = skipChars;
    }

    @Override
    public int read(char[] buffer, int offset, int length) {
        // Only single-character reads are supported, so callers must use read().
        throw new UnsupportedOperationException();
    }

    // Returns the next character not contained in skipChars, or -1 at the end of the stream.
    @Override
    public int read() throws IOException {
        int c;
        while ((c = reader.read()) != -1) {
            if (skipChars.indexOf((char) c) >= 0) {
                continue;
            }
            return c;
        }
        return c;
    }

    @Override
    public void close() throws IOException {
        // Closing this reader also closes the wrapped reader.
        reader.close();
    }
}
