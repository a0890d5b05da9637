/*
 * Produces a fresh random byte array exactly as long as the cipher's block size, for use as an
 * initialization vector.
 */
package com.solravia.selvanex;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvGenerator {
    public static byte[] generateIv(Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        return iv;
    }
}
