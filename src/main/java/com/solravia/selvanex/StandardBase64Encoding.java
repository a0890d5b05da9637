/*
 * Encodes each group of three bytes as four characters, each looked up by six bits in a 64-entry
 * table. Decoding rebuilds those bits. A short final group goes to encodeFinal when encoding and
 * is handled inline when decoding.
 */
package com.solravia.selvanex;

import java.io.IOException;

/**
 * Base64 encoding over a 64-character alphabet.
 */
public final class StandardBase64Encoding extends BaseEncoding {
    /**
     * Builds the alphabet from the two strings and always uses '=' for padding.
     */
    public StandardBase64Encoding(String str, String str2) {
        this(new Alphabet(str, str2.toCharArray()), '=');
    }

    @Override
    public final Encoding newInstance(Alphabet alphabet, Character ch) {
        return new StandardBase64Encoding(alphabet, ch);
    }

    public StandardBase64Encoding(Alphabet alphabet, Character ch) {
        super(alphabet, ch);
        // Rejects any alphabet whose table is not exactly 64 characters, since each character must
        // carry six bits.
        Preconditions2.checkArgument(alphabet.encodeTable.length == 64);
    }

    @Override
    public final void encode(byte[] bArr, Appendable appendable, int i, int i2) throws IOException {
        Preconditions2.checkNotNull(appendable);
        int i3 = i + i2;
        // Offset i and length i2 must stay within the array, or this throws before anything is
        // appended.
        Preconditions2.checkPositionIndexes(i, i3, bArr.length);
        int i4 = i;
        // Three input bytes become four output characters.
        while (i2 >= 3) {
            int i5 = ((bArr[i4] & 255) << 16) | ((bArr[i4 + 1] & 255) << 8);
            i4 += 3;
            // Example: bytes 77, 97 and 110 pack into 5071214, which yields table indices 19, 22,
            // 5 and 46.
            int i6 = i5 | (bArr[i4 - 1] & 255);
            Alphabet alphabet = this.alphabet;
            char[] encodeTable = alphabet.encodeTable;
            char[] encodeTable2 = alphabet.encodeTable;
            appendable.append(encodeTable[i6 >>> 18]);
            appendable.append(encodeTable2[(i6 >>> 12) & 63]);
            appendable.append(encodeTable2[(i6 >>> 6) & 63]);
            appendable.append(encodeTable2[i6 & 63]);
            i2 -= 3;
        }
        // One or two leftover bytes do not fill a group, so they go to encodeFinal.
        if (i4 < i3) {
            encodeFinal(bArr, appendable, i4, i3 - i4);
        }
    }

    @Override
    public final int decode(byte[] bArr, CharSequence charSequence) throws DecodingException {
        int i2;
        Preconditions2.checkNotNull(bArr);
        CharSequence normalize = normalize(charSequence);
        int length = normalize.length();
        Alphabet alphabet = this.alphabet;
        // The length is checked modulo the alphabet's modulus before any byte is written.
        if (!alphabet.validInputLengths[length % alphabet.modulus]) {
            throw new DecodingException("Invalid input length " + normalize.length());
        }
        int i3 = 0;
        int i4 = 0;
        // Up to four input characters become up to three output bytes.
        while (i3 < normalize.length()) {
            int i5 = i3 + 2;
            int decodeChar = (this.alphabet.decodeChar(normalize.charAt(i3)) << 18) | (this.alphabet.decodeChar(normalize.charAt(i3 + 1)) << 12);
            int i6 = i4 + 1;
            bArr[i4] = (byte) (decodeChar >>> 16);
            // Two characters give one byte, three give two and four give three, and i3 advances by
            // 2, 3 or 4 to match.
            if (i5 >= normalize.length()) {
                i4 = i6;
                i3 = i5;
            } else {
                int decodeChar2 = decodeChar | (this.alphabet.decodeChar(normalize.charAt(i5)) << 6);
                int i7 = i6 + 1;
                bArr[i6] = (byte) ((decodeChar2 >>> 8) & 255);
                int i8 = i3 + 3;
                if (i8 >= normalize.length()) {
                    i2 = i7;
                    i3 = i8;
                    i4 = i2;
                } else {
                    i3 += 4;
                    int decodeChar3 = decodeChar2 | this.alphabet.decodeChar(normalize.charAt(i8));
                    i2 = i7 + 1;
                    bArr[i7] = (byte) (decodeChar3 & 255);
                    i4 = i2;
                }
            }
        }
        // Returns the count of bytes written, and the array must be large enough to hold them. For
        // example, six characters write three bytes and then one, returning 4.
        return i4;
    }
}
