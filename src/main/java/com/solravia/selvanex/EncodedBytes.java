/*
 * Wraps a byte array, stored without copying, and renders it as Base64 or hexadecimal text through
 * one codec helper.
 */
package com.solravia.selvanex;

public class EncodedBytes {
   public static final byte VERSION = 1;
   public static final String PREFIX = "EX";
   public final byte[] payload;

   public EncodedBytes(byte[] payload) {
      this.payload = payload;
   }

   public final String toBase64() {
      return Base64Codec2.encodeBase64(this.payload);
   }

   public final String toHex() {
      return Base64Codec2.encodeHex(this.payload);
   }
}
