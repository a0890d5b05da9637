package com.solravia.selvanex;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/** A {@link ByteStreamSource} that decodes the characters read from a {@link CharStreamSource source} into bytes. */
public final class DecodingCharSource extends ByteStreamSource {

  public final CharStreamSource source;

  public final BinaryEncoding decoder;

  public DecodingCharSource(BinaryEncoding decoder, CharStreamSource source) {

    this.source = source;
    this.decoder = decoder;
  }

  @Override
  public InputStream openStream() throws IOException {
    // Every call opens a new reader from the source. The reader is not closed here; it lives on
    // inside the returned stream.
    Reader reader = source.openStream();

    return decoder.decodingStream(reader);
  }
}
