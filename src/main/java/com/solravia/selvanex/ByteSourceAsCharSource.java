/*
 * Presents a ByteSource as a CharSource by decoding its bytes with one fixed charset, both for
 * streamed reads and for whole-content reads.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class ByteSourceAsCharSource extends CharSource {
    public final Charset charset;
    public final ByteSource source;

    public ByteSourceAsCharSource(ByteSource source, Charset charset) {
        this.source = source;
        // The charset goes through checkNotNull here because every read and the asByteSource
        // comparison use it.
        this.charset = Preconditions2.checkNotNull(charset);
    }

    @Override
    public ByteSource asByteSource(Charset charset) {
        // Asking for the same charset hands back the wrapped source itself, so no decode and
        // re-encode happens; other charsets defer to the superclass.
        return charset.equals(this.charset) ? this.source : super.asByteSource(charset);
    }

    @Override
    public Reader openStream() throws IOException {
        // Each call opens a fresh byte stream and wraps it in a decoding reader; the caller must
        // close the returned reader.
        return new InputStreamReader(this.source.openStream(), this.charset);
    }

    @Override
    public String read() {
        return new String(this.source.read(), this.charset);
    }

    @Override
    public String toString() {
        return this.source.toString() + ".asCharSource(" + this.charset + ")";
    }
}
