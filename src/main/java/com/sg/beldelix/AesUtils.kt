/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, carrying the
 * ciphertext as single-line Base64. Both directions first pass the key through getValidKey, so a
 * round trip succeeds only when the same key string is given to each.
 */
package com.sg.beldelix

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object AesUtils {
    private const val AES_ECB_PKCS5 = "AES/ECB/PKCS5Padding"
    private const val AES_ALGORITHM = "AES"

    /**
     * AES/ECB/PKCS5解密
     * @param encryptedText BASE64编码的密文
     * @param key 密钥
     * @return 解密后的明文
     */
    fun decryptECB(encryptedText: String, key: String): String {
        val secretKey = SecretKeySpec(
            getValidKey(key).toByteArray(Charsets.UTF_8),
            AES_ALGORITHM
        )
        val cipher = Cipher.getInstance(AES_ECB_PKCS5)
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        val decodedBytes = Base64.decode(encryptedText, Base64.NO_WRAP)
        // doFinal removes the PKCS5 padding. A wrong key or a byte count that is not a whole
        // number of blocks throws here. Malformed Base64 throws from decode above. Neither
        // exception is caught, so it reaches the caller.
        return String(cipher.doFinal(decodedBytes), Charsets.UTF_8)
    }

    /**
     * AES/ECB/PKCS5加密
     * @param plainText 明文
     * @param key 密钥
     * @return BASE64编码的密文
     */
    fun encryptECB(plainText: String, key: String): String {
        val secretKey = SecretKeySpec(
            getValidKey(key).toByteArray(Charsets.UTF_8),
            AES_ALGORITHM
        )
        val cipher = Cipher.getInstance(AES_ECB_PKCS5)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps the result on one line, which is the form decryptECB decodes with the same
        // flag.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    /**
     * 验证并修正密钥长度
     * AES密钥必须是16、24或32字节长度
     * @param key 原始密钥
     * @return 修正后的密钥
     */
    fun getValidKey(key: String): String {
        return when {
            // Lengths are counted in characters, not bytes. A 10-character key gets six '0'
            // characters and becomes 16; a 20-character key is padded to 24; a 40-character key
            // keeps only its first 32.
            key.length == 16 || key.length == 24 || key.length == 32 -> key
            key.length < 16 -> padKey(16, key)
            key.length < 24 -> padKey(24, key)
            key.length < 32 -> padKey(32, key)
            else -> key.substring(0, 32)
        }
    }

    /** Pads a short key with '0' up to [length] characters. */
    private fun padKey(length: Int, key: String) = key.padEnd(length, '0')
}
