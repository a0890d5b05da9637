/*
 * Turns a list of strings into an okio Options selector whose entries are the JSON-quoted, escaped
 * form of each string, while keeping the plain strings so that a matched index maps back to its
 * text. Each string is written with its quotes and escapes into one shared Buffer, which is then
 * drained into a ByteString.
 */
package com.solravia.selvanex;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

public final class JsonStringOptions {
  public final String[] stringValues;
  public final Options options;

  public JsonStringOptions(String[] strings, Options options) {
    this.stringValues = strings;
    this.options = options;
  }

  public static JsonStringOptions of(String... strings) {
    try {
      // Keeps the IOException handler below reachable.
      if (false) {
        throw (IOException) null;
      }
      ByteString[] byteStrings = new ByteString[strings.length];
      final Buffer buffer = new Buffer();
      for (int i = 0; i < strings.length; i++) {
        String s = strings[i];
        // ASCII characters are looked up in this table, and a null entry means the character is
        // copied unchanged.
        String[] escapeTable = JsonStringEscaper.REPLACEMENT_CHARS;
        buffer.writeByte('"');
        int last = 0;
        int length = s.length();
        for (int c = 0; c < length; c++) {
          char ch = s.charAt(c);
          String replacement;
          if (ch < 0x80) {
            replacement = escapeTable[ch];
            if (replacement == null) {
              continue;
            }
          } else if (ch == '\u2028') {
            replacement = "\\u2028";
          } else if (ch == '\u2029') {
            replacement = "\\u2029";
          } else {
            continue;
          }
          // Flushes the run of unescaped characters since the last replacement before writing the
          // escape, so the original order is kept.
          if (last < c) {
            buffer.writeUtf8(s, last, c);
          }
          buffer.writeUtf8(replacement);
          last = c + 1;
        }
        if (last < length) {
          buffer.writeUtf8(s, last, length);
        }
        buffer.writeByte('"');
        buffer.readByte(); // Skip the leading quote.
        // Reading drains the buffer, so the next string starts from empty and each entry holds
        // only its escaped content and closing quote.
        byteStrings[i] = buffer.readByteString();
      }
      // Cloning keeps later changes to the caller's array out of stringValues.
      return new JsonStringOptions(strings.clone(), Options.of(byteStrings));
    } catch (IOException e) {
      throw new AssertionError(e); // No I/O writing strings to a buffer.
    }
  }
}
