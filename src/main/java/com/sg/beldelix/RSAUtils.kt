/*
 * Encrypts and decrypts UTF-8 strings with RSA and PKCS#1 v1.5 padding, passing ciphertext and
 * keys around as Base64 text. encrypt and decrypt load their keys through getPublicKey and
 * getPrivateKey. Those use the string passed in, or fall back to the mutable publicKeyBase64 and
 * privateKeyBase64 fields, so assigning a field changes the default key for later calls. Public
 * keys are parsed as X.509 and private keys as PKCS#8, the same encodings generateKeyPair emits.
 * Failures come back as null, or as a pair of empty strings from generateKeyPair, instead of
 * exceptions.
 */
package com.sg.beldelix

import android.util.Base64


import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object RSAUtils {

    private const val RSA_ALGORITHM = "RSA"
    /**
     * This padding uses 11 bytes per block and nothing here splits input into chunks. A 4096-bit
     * key therefore encrypts at most 501 bytes of UTF-8 per call; longer input makes doFinal
     * throw, and encrypt returns null.
     */
    private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    private const val DEFAULT_KEY_SIZE = 4096
    /**
     * These are read on every call that passes no key, so they can be replaced at runtime.
     */
    var privateKeyBase64: String =
        "YOUR_RSA_PRIVATE_KEY_BASE64"
    var publicKeyBase64: String =
        "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAm4Faj0uQXglNIeggpCBqzeCnlejVQ+LjdG4+6MGzNZXFCblribwJF9WzEa+5My/xnUhTeQAoM3iN1ibKbBrUrMiD80QsHAzrrFcgfKXBY/mFU6OF9vJ1W9Z00M5Awf1WvKpZ4e9kQuKCQwCsUDmjNyiqTXRjcbhilkeOB95lE8B2DjIcZ2rVOzhdVIYVeb35+ICHKTHEJHlkYOoaw/m9HmumI8Xm5QtVVO5U7Nr1zX/xMSX6iQYPoah1bWXh8IuBakO797ie5Ah/JiTPQffTxOFZ3t7VoPk7tVPQX4lkB5vjh7zjoQDdxjA1lLyc/FhFqmFnuhF9GhBLt9ef/TgQZ+DRy1OerCgo2xjvCpUmRywlIfPhcFetRuQknovcfFGAUh6sMq8Gqjvv0i4zuPZ7jj4iWcIQErRRzxBzC5UfItRAqL5okpkp8mDRFcNjBZyIyER93Xh3k/7ZRCBrftyQoKRhBtYl9vtA0ZprYsyhkJqTrNDuZ4P5Wj59iVEG1o+uhpAkcAF8Cv2EY1gnCxn6Bxff2/9C8IRutN+Tv7CBf9qw4YgmxilnxLBO1Wxgc1xqiCTDFblOaYK5ZWuKyU0xeEThl/4oHiQ8cEXj9tZAjZU3WU3+jGHKOqxvfSzO+2zzFqa94KbWmH8WQLlLIsJ/G/gyXAF55J512MQPWMxo+ZMCAwEAAQ=="

    /**
     * Decrypt data using private key
     * @param encryptedDataBase64 Base64 encoded encrypted data string
     * @param privateKeyBase64Temp Private key Base64 string
     * @return Decrypted plain text string, null if decryption fails
     */
    fun decrypt(encryptedDataBase64: String?, privateKeyBase64Temp: String? = null): String? {
        if (encryptedDataBase64 == null) return null
        return try {
            val privateKey = getPrivateKey(privateKeyBase64Temp) ?: return null
            val encryptedData = Base64.decode(encryptedDataBase64, Base64.DEFAULT)

            val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // A wrong key or damaged ciphertext makes doFinal throw; the catch below logs it and
            // returns null.
            val decryptedData = cipher.doFinal(encryptedData)

            // Decoded as UTF-8 to mirror the encoding used in encrypt.
            String(decryptedData, Charsets.UTF_8)
        } catch (e: Exception) {
            Logger.error("Decryption failed: ${e.message}")
            null
        }
    }

    /**
     * Encrypt data using public key
     * @param data Plain text to encrypt
     * @param publicKeyBase64Temp Public key Base64 string
     * @return Encrypted data (Base64 encoded), null if encryption fails
     */
    fun encrypt(data: String?, publicKeyBase64Temp: String? = null): String? {
        if (data == null) return null
        return try {
            val publicKey = getPublicKey(publicKeyBase64Temp) ?: return null

            val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val encryptedData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))

            // With Base64.DEFAULT the output is wrapped with line breaks, and decrypt takes this
            // same Base64 form as input.
            Base64.encodeToString(encryptedData, Base64.DEFAULT)
        } catch (e: Exception) {
            // Unlike decrypt, encrypt does not log its failures.
            null
        }
    }

    /**
     * Generate RSA key pair
     * @param keySize Key size (default: 4096)
     * @return Pair of (publicKeyBase64, privateKeyBase64)
     */
    fun generateKeyPair(keySize: Int = DEFAULT_KEY_SIZE): Pair<String, String> {
        return try {
            val keyGen = KeyPairGenerator.getInstance(RSA_ALGORITHM)
            // An unsupported key size throws here, and callers then receive ("", "") and must
            // check for empty strings.
            keyGen.initialize(keySize)
            val keyPair = keyGen.generateKeyPair()

            // The encoded public key is X.509 and the private key is PKCS#8, which matches what
            // getPublicKey and getPrivateKey parse.
            val publicKeyBase64 = Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT)
            val privateKeyBase64 = Base64.encodeToString(keyPair.private.encoded, Base64.DEFAULT)

            Pair(publicKeyBase64, privateKeyBase64)
        } catch (e: Exception) {
            Pair("", "")
        }
    }

    /**
     * Get private key from Base64 string
     */
    private fun getPrivateKey(privateKeyBase64Temp: String? = null): PrivateKey? {
        return try {
            // All whitespace, including line breaks, is removed before decoding, so wrapped key
            // text such as generateKeyPair output can be passed in.
            val cleanedKey = (privateKeyBase64Temp ?: privateKeyBase64)
                .replace("\\s".toRegex(), "")
            val keyBytes = Base64.decode(cleanedKey, Base64.DEFAULT)
            val keySpec = PKCS8EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
            keyFactory.generatePrivate(keySpec)
        } catch (e: Exception) {
            Logger.error("Failed to get private key: ${e.message}")
            null
        }
    }

    /**
     * Get public key from Base64 string
     */
    private fun getPublicKey(publicKeyBase64Temp: String? = null): PublicKey? {
        return try {
            // Unlike the private-key path, no whitespace is stripped here; the string goes to the
            // decoder as given.
            val keyBytes =
                Base64.decode(publicKeyBase64Temp ?: publicKeyBase64, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
            keyFactory.generatePublic(keySpec)
        } catch (e: Exception) {
            null
        }
    }
}
