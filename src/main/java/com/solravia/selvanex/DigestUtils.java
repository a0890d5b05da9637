/*
 * Computes MD5 digests of strings or byte arrays and renders them as lowercase hexadecimal; both
 * md5 overloads return null instead of throwing on empty input or on any failure.
 */
package com.solravia.selvanex;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Collections;

public abstract class DigestUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String str) {
        try {
            // Null and the empty string both yield null, never the digest of zero bytes.
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() without a charset uses the platform default, so the digest of non-ASCII
            // text depends on that default.
            messageDigest.update(str.getBytes());
            return toHex(messageDigest.digest());
        } catch (Exception unused) {
            return null;
        }
    }

    public static String toHex(byte[] bArr) {
        if (bArr == null) {
            AppLogger.global().warn(Collections.singletonList("DigestUtils"), "bytes is null", new Object[0]);
            return null;
        }
        int length = bArr.length;
        if (length > bArr.length) {
            throw new IndexOutOfBoundsException();
        }
        // Two characters per byte, so a 16-byte MD5 digest becomes 32 characters.
        char[] cArr = new char[length * 2];
        int i = 0;
        for (int i10 = 0; i10 < length; i10++) {
            // Masking makes the byte unsigned: -85 becomes 171, whose high nibble 10 gives 'a' and
            // low nibble 11 gives 'b'.
            int i11 = bArr[i10] & 255;
            char[] cArr2 = HEX_DIGITS;
            int i12 = i + 1;
            cArr[i] = cArr2[i11 >> 4];
            i = i12 + 1;
            cArr[i12] = cArr2[i11 & 15];
        }
        return new String(cArr, 0, cArr.length);
    }

    public static String md5(byte[] bArr) {
        try {
            if (bArr == null || bArr.length == 0) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bArr);
            return toHex(messageDigest.digest());
        } catch (Exception unused) {
            return null;
        }
    }
}
