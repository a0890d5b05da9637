/*
 * Encrypts and decrypts bytes with Triple DES in CBC mode with PKCS5 padding, building the IV from
 * a seed through CipherIvGenerator, and adds Base64 string wrappers on top. Every method returns
 * null on any failure rather than throwing.
 */
package com.solravia.selvanex;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
    /**
     * Public and mutable, so changing it affects every later encrypt and decrypt call.
     */
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public static byte[] decrypt(String key, byte[] data, String ivSeed) {
        try {
            // The key bytes come from String.getBytes with the platform default charset, so the
            // same key string must give the same bytes on both sides.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            // Mode 2 is Cipher.DECRYPT_MODE; encrypt uses 1, Cipher.ENCRYPT_MODE.
            cipher.init(2, secretKeySpec, new IvParameterSpec(CipherIvGenerator.generateIv(cipher, ivSeed)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encrypt(String key, byte[] data, String ivSeed) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(1, secretKeySpec, new IvParameterSpec(CipherIvGenerator.generateIv(cipher, ivSeed)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptToString(String key, String encoded, String ivSeed) {
        try {
            // When decrypt returns null, the String constructor throws and the catch turns that
            // into a null result.
            return new String(decrypt(key, Base64Codec.decode(encoded), ivSeed));
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptToString(String key, String plainText, String ivSeed) {
        try {
            return Base64Codec.encode(encrypt(key, plainText.getBytes(), ivSeed));
        } catch (Exception e) {
            return null;
        }
    }
}
