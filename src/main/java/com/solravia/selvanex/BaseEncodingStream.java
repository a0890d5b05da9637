/*
 * Turns a byte stream into characters of the encoding's alphabet and writes them to the wrapped
 * Writer. write packs each byte into a bit buffer and emits one character for every bitsPerChar
 * bits it holds. close emits any leftover bits and the padding, then closes the Writer.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public final class BaseEncodingStream extends OutputStream {
   /**
    * Count of bits not yet emitted, held in the low end of buffer; it is below bitsPerChar between
    * calls.
    */
   public int bitCount = 0;
   public int buffer = 0;
   /**
    * Characters written so far; close pads until this is a multiple of charsPerChunk.
    */
   public int charCount = 0;
   public final RadixEncoding encoding;
   public final Writer writer;

   public BaseEncodingStream(RadixEncoding encoding, Writer writer) {
      this.writer = writer;
      this.encoding = encoding;
   }

   @Override
   public void close() throws IOException {
      int bits = this.bitCount;
      Writer out = this.writer;
      if (bits > 0) {
         // write the remaining bits, then pad to a full chunk
         bits = this.encoding.alphabet.chars[this.buffer << this.encoding.alphabet.bitsPerChar - bits & this.encoding.alphabet.mask];
         out.write(bits);
         ++this.charCount;
         if (this.encoding.paddingChar != null) {
            while(this.charCount % this.encoding.alphabet.charsPerChunk != 0) {
               out.write(this.encoding.paddingChar);
               ++this.charCount;
            }
         }
      }

      out.close();
   }

   @Override
   public void flush() throws IOException {
      this.writer.flush();
   }

   @Override
   public void write(int value) throws IOException {
      this.buffer = value & 255 | this.buffer << 8;
      this.bitCount += 8;

      while(true) {
         int bits = this.bitCount;
         RadixEncoding current = this.encoding;
         if (bits < current.alphabet.bitsPerChar) {
            return;
         }

         // Takes the oldest bitsPerChar unread bits. Bits already consumed above them are cut off
         // by the mask, so high bits pushed out of the growing int do no harm.
         char c = current.alphabet.chars[this.buffer >> bits - current.alphabet.bitsPerChar & this.encoding.alphabet.mask];
         this.writer.write(c);
         ++this.charCount;
         this.bitCount -= current.alphabet.bitsPerChar;
      }
   }
}
