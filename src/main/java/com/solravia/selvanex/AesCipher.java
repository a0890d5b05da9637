/*
 * Encrypts or decrypts bytes with AES in CBC mode with PKCS5 padding and the shared IV constant;
 * encryption returns lowercase hex built by toHex, and decryption returns the plaintext as a
 * string.
 */
package com.solravia.selvanex;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipher {
	public static final byte[] IV = "0000000000000000".getBytes();

    public static String crypt(boolean encrypt, byte[] source, String key) {
        //使用密钥
        byte[] keyBytes = key.getBytes();
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            javax.crypto.Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(IV);

            if(encrypt)
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            else
                cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            byte[] ret = cipher.doFinal(source);

            if (encrypt)
                return toHex(ret);
            else
                return new String(ret);

        } catch (Exception e) {
            return "";
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        String temp;
        for (byte aByte : bytes) {
            // Masking with 0xFF turns byte -1 into 255, so it prints as ff rather than ffffffff.
            temp = Integer.toHexString(aByte & 0xFF);
            if (temp.length() == 1) {
                //小于 16 的值转换后只有 1 位，需要在前面补一个 0
                result.append("0");
            }
            result.append(temp);
        }
        return result.toString();
    }
}
