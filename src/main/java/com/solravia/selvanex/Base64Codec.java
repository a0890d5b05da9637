/*
 * Converts between raw bytes and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+' and
 * '/' with '=' padding. Two lookup tables are filled once when the class loads. DECODE_TABLE maps
 * an ASCII char to its 6-bit value, and ENCODE_TABLE maps a 6-bit value back to its char. encode
 * walks the input three bytes at a time and pads the final partial group. decode first removes
 * whitespace in place, then checks and unpacks four chars at a time, handling the last quad
 * separately because of padding. Null input gives null, and malformed text makes decode return
 * null.
 */
package com.solravia.selvanex;

/**
 * Base64 codec
 */
public final class Base64Codec {

  public final static int CHUNK_BITS = 24; //3 eight-bit bytes worth
  public final static int BYTE_BITS_HIGH_SHIFT = 8;
  public final static int TWO_BYTE_BITS = 16;
  public final static int PAIR_SHIFT = 4;
  public final static int HIGH_BIT_MASK = -128;
  public final static char PAD_CHAR = '=';
  public final static int MAX_CHAR_VALUE = 0X80;
  public final static int ENCODE_TABLE_SIZE = 64;

  /** Byte array used as a decode lookup table */
  public static final byte[] DECODE_TABLE = new byte[MAX_CHAR_VALUE];

  static {
    // Every slot starts at -1, so any char outside the alphabet, including '=', reads as invalid;
    // the loops below overwrite only the alphabet chars.
    for (int i = 0; i < MAX_CHAR_VALUE; i++) {
      DECODE_TABLE[i] = -0x1;
    }
    for (int i = 'Z'; i >= 'A'; i--) {
      // Upper-case letters get 0–25: 'A' (65) minus 65 is 0.
      DECODE_TABLE[i] = (byte) (i - 65);
    }
    for (int i = 'z'; i >= 'a'; i--) {
      // Lower-case letters get 26–51: 'a' (97) minus 71 is 26.
      DECODE_TABLE[i] = (byte) (i - 71);
    }
    for (int i = '9'; i >= '0'; i--) {
      // Digits get 52–61: '0' (48) plus 4 is 52.
      DECODE_TABLE[i] = (byte) (i + 4);
    }
    DECODE_TABLE['+'] = 62;
    DECODE_TABLE['/'] = 63;
  }

  /** Char array used as an encode lookup table */
  public static final char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

  static {
    int i = 0;
    int j = 0;
    int k = 0;
    // Fills slots in the same order the decode table assigns values, so
    // ENCODE_TABLE[DECODE_TABLE[c]] == c for every alphabet char; j is the running slot across all
    // three loops.
    for (i = 0; i <= 'Z' - 'A'; i++) {
      ENCODE_TABLE[j] = (char) (i + 65);
      j++;
    }
    i = 26;
    k = 0;
    while (i <= 51) {
      ENCODE_TABLE[j] = (char) (k + 97);
      i++;
      j++;
      k++;
    }
    i = 52;
    k = 0;
    while (i <= 61) {
      ENCODE_TABLE[j] = (char) (k + 48);
      i++;
      j++;
      k++;
    }
    ENCODE_TABLE[j++] = (char) 43;
    ENCODE_TABLE[j++] = (char) 47;
  }

  /**
   * Returns whether the character belongs to the Base64 alphabet.
   */
  public static boolean isBase64Char(char c) {
    // The range check runs first, so a char of 128 or more never indexes past the 128-entry table.
    return (c < MAX_CHAR_VALUE) && (DECODE_TABLE[c] != -0x1);
  }

  /**
   * Encodes a raw byte array into a Base64 <code>String</code>.
   */
  public static String encode(byte[] data) {
    if (data == null) {
      return null;
    }
    int octetCount = data.length;
    // Works in bits: 5 bytes are 40 bits, which gives one full 24-bit chunk, a remainder of 16 and
    // two quads, so 8 output chars.
    int bitCount = octetCount << 3;
    if (bitCount == 0) {
      return "";
    }
    int bitLengthMod = bitCount % CHUNK_BITS;
    int chunkCount = bitCount / CHUNK_BITS;
    int chunkCountMod = bitLengthMod != 0 ? chunkCount + 1 : chunkCount;
    char[] encoded = new char[chunkCountMod << 2];
    int ita = 0;
    int outPos = 0;
    int j = 0;
    while (ita < chunkCount) {
      int b0 = data[j];
      j++;
      int b1 = data[j];
      j++;
      int b2 = data[j];
      j++;
      int low1 = b1 & 0xF;
      int low0 = b0 & 3;
      // the byte casts drop the sign-extended bits left by the shifts
      byte c0 = (byte) ((b0 & HIGH_BIT_MASK) == 0 ? b0 >> 2 : b0 >> 2 ^ 0xC0);
      byte c1 = (byte) ((b1 & HIGH_BIT_MASK) == 0 ? b1 >> 4 : b1 >> 4 ^ 0xF0);
      byte c2 = (byte) ((b2 & HIGH_BIT_MASK) == 0 ? b2 >> 6 : b2 >> 6 ^ 0xFC);
      // Example: "Man" (77, 97, 110) yields values 19, 22, 5 and 46, which is "TWFu".
      encoded[outPos++] = ENCODE_TABLE[c0];
      // The second char joins the low 2 bits of b0 with the high 4 bits of b1; the third joins the
      // low 4 bits of b1 with the high 2 bits of b2.
      encoded[outPos++] = ENCODE_TABLE[(c1 | (low0 << 4))];
      encoded[outPos++] = ENCODE_TABLE[(low1 << 2) | c2];
      encoded[outPos++] = ENCODE_TABLE[b2 & 0x3F];
      ita++;
    }
    // One leftover byte gives two chars, the second carrying its low 2 bits followed by four zero
    // bits, then two pads.
    if (bitLengthMod == BYTE_BITS_HIGH_SHIFT) {
      int b0 = data[j];
      int c0 = b0 & 3;
      encoded[outPos++] = ENCODE_TABLE[(byte) ((b0 & HIGH_BIT_MASK) == 0 ? b0 >> 2 : b0 >> 2 ^ 0xC0)];
      encoded[outPos++] = ENCODE_TABLE[c0 << 4];
      encoded[outPos++] = PAD_CHAR;
      encoded[outPos++] = PAD_CHAR;
    } else if (bitLengthMod == TWO_BYTE_BITS) {
      int b0 = data[j];
      int i = j + 1;
      int b1 = data[i];
      int c1 = b1 & 0xF;
      int c0 = b0 & 3;
      byte bit21 = (byte) ((b0 & HIGH_BIT_MASK) == 0 ? b0 >> 2 : b0 >> 2 ^ 0xC0);
      byte bit26 = (byte) ((b1 & HIGH_BIT_MASK) == 0 ? b1 >> PAIR_SHIFT : b1 >> PAIR_SHIFT ^ 0xF0);
      encoded[outPos++] = ENCODE_TABLE[bit21];
      encoded[outPos++] = ENCODE_TABLE[bit26 | c0 << 4];
      encoded[outPos++] = ENCODE_TABLE[c1 << 2];
      encoded[outPos++] = PAD_CHAR;
    }
    return new String(encoded);
  }

  /**
   * Decodes a Base64 string, returning null if it is malformed.
   */
  public static byte[] decode(String str) {
    if (str == null) {
      return null;
    }
    char[] b64Array = str.toCharArray();
    // Whitespace goes first so that line-wrapped text decodes; afterwards only the first length
    // chars of b64Array are meaningful.
    int length = stripWhitespace(b64Array);
    // The text must be whole quads, so "TWF" returns null; empty or all-whitespace text returns an
    // empty array.
    if (length % 4 != 0) {
      return null;
    }
    int encodedCharCount = length / 4;
    if (encodedCharCount == 0) {
      return new byte[0];
    }
    byte[] decodedArrayTemp = new byte[encodedCharCount * 3];
    int positionInEncodedArray = 0;
    int positionInDecodedArray = 0;
    int i = 0;

    // Every quad except the last must hold only alphabet chars, so a '=' before the final quad
    // makes the result null.
    while (i < encodedCharCount - 1) {
      char ch0 = b64Array[positionInEncodedArray++];
      if (!isBase64Char(ch0)) {
        return null;
      }

      char ch1 = b64Array[positionInEncodedArray++];
      if (!isBase64Char(ch1)) {
        return null;
      }

      char ch2 = b64Array[positionInEncodedArray++];
      if (!isBase64Char(ch2)) {
        return null;
      }

      char ch3 = b64Array[positionInEncodedArray++];
      if (!isBase64Char(ch3)) {
        return null;
      }

      byte b0 = DECODE_TABLE[ch0];
      byte b1 = DECODE_TABLE[ch1];
      byte b2 = DECODE_TABLE[ch2];
      byte b3 = DECODE_TABLE[ch3];

      // Each value is at most 63, so b1 >> 4 gives the top 2 bits of b1 and b2 >> 2 & 0xF gives
      // the top 4 bits of b2; the byte casts keep the low 8 bits.
      decodedArrayTemp[positionInDecodedArray++] = (byte) (b0 << 2 | b1 >> PAIR_SHIFT);
      decodedArrayTemp[positionInDecodedArray++] = (byte) ((b1 & 0xF) << PAIR_SHIFT | b2 >> 2 & 0XF);
      decodedArrayTemp[positionInDecodedArray++] = (byte) (b2 << 6 | b3);

      i++;
    }

    char ch0 = b64Array[positionInEncodedArray++];
    if (!isBase64Char(ch0)) {
      return null;
    }
    char ch1 = b64Array[positionInEncodedArray++];
    if (!isBase64Char(ch1)) {
      return null;
    }
    char ch2 = b64Array[positionInEncodedArray++];
    char ch3 = b64Array[positionInEncodedArray];
    if (isBase64Char(ch2) && isBase64Char(ch3)) {
      byte b0 = DECODE_TABLE[ch0];
      byte b1 = DECODE_TABLE[ch1];
      byte b2 = DECODE_TABLE[ch2];
      byte b3 = DECODE_TABLE[ch3];
      decodedArrayTemp[positionInDecodedArray++] = (byte) (b0 << 2 | b1 >> PAIR_SHIFT);
      decodedArrayTemp[positionInDecodedArray++] = (byte) ((b1 & 0xF) << PAIR_SHIFT | b2 >> 2 & 0XF);
      decodedArrayTemp[positionInDecodedArray] = (byte) (b2 << 6 | b3);
      return decodedArrayTemp;
    }
    // "xx==" encodes a single byte, and the low 4 bits of the second char must be zero because
    // they have no place in it: "TQ==" gives 77, while "TR==" returns null.
    if (isPadChar(ch2) && isPadChar(ch3)) {
      byte b1 = DECODE_TABLE[ch1];
      if ((b1 & 0XF) != 0) {
        return null;
      }
      // Here positionInDecodedArray equals i * 3, so the new byte lands right after the copied
      // full quads.
      byte[] tmp = new byte[i * 3 + 1];
      System.arraycopy(decodedArrayTemp, 0, tmp, 0, i * 3);
      byte b0 = DECODE_TABLE[ch0];
      tmp[positionInDecodedArray] = (byte) (b0 << 2 | b1 >> PAIR_SHIFT);
      return tmp;
    }
    // The only shape left is "xxx=", which encodes two bytes; a pad followed by an alphabet char,
    // or any other symbol, returns null.
    if (!isBase64Char(ch2) || !isPadChar(ch3)) {
      return null;
    }
    byte b0 = DECODE_TABLE[ch0];
    byte b1 = DECODE_TABLE[ch1];
    byte b2 = DECODE_TABLE[ch2];
    // The low 2 bits of the third char don't fit in the two output bytes, so they must be zero.
    if ((b2 & 3) != 0) {
      return null;
    }
    byte[] tmp = new byte[i * 3 + 2];
    System.arraycopy(decodedArrayTemp, 0, tmp, 0, i * 3);
    tmp[positionInDecodedArray++] = (byte) (b0 << 2 | b1 >> PAIR_SHIFT);
    tmp[positionInDecodedArray] = (byte) ((b1 & 0XF) << PAIR_SHIFT | b2 >> 2 & 0XF);
    return tmp;
  }

  public static boolean isPadChar(char c) {
    return c == PAD_CHAR;
  }

  /** Removes whitespace in place and returns the remaining length. */
  public static int stripWhitespace(char[] array) {
    if (array == null) {
      return 0;
    }
    int pos = 0;
    int len = array.length;
    // Kept chars shift left in order; slots from the returned length onward keep their old
    // contents.
    for (int i = 0, c = len; i < c; i++) {
      if (!isWhitespace(array[i])) {
        array[pos++] = array[i];
      }
    }
    return pos;
  }

  public static boolean isWhitespace(char c) {
    // Only space, CR, LF and tab count, so a form feed stays in the text and later fails the
    // alphabet check.
    return c == 0X20 || c == '\r' || c == '\n' || c == '\t';
  }

}
