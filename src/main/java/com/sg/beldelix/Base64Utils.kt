/*
 * Wraps android.util.Base64 so that a failure prints its stack trace and returns null instead of
 * throwing, and callers must check for null. String inputs are encoded as UTF-8 bytes, and
 * decodeToString reads decoded bytes back as UTF-8. The NoWrap and UrlSafe shortcuts only choose
 * the flags passed to the general methods.
 */
package com.sg.beldelix

import android.util.Base64
import java.nio.charset.Charset
import kotlin.text.Charsets

object Base64Utils {
    /**
     * DEFAULT adds '=' padding and inserts a line break every 76 output characters.
     */
    private const val DEFAULT_FLAGS = Base64.DEFAULT
    private const val NO_PADDING_FLAGS = Base64.NO_PADDING
    private const val NO_WRAP_FLAGS = Base64.NO_WRAP
    private const val URL_SAFE_FLAGS = Base64.URL_SAFE

    fun decode(input: String, flags: Int = DEFAULT_FLAGS): ByteArray? {
        return try {
            // Bad characters or bad padding raise IllegalArgumentException, which becomes null
            // here.
            Base64.decode(input, flags)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun encodeToString(input: String, flags: Int = DEFAULT_FLAGS): String? {
        return try {
            val charset = Charset.forName("UTF-8")
            val byt = input.toByteArray(charset)
            Base64.encodeToString(byt, flags)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun decode(input: ByteArray, flags: Int = DEFAULT_FLAGS): ByteArray? {
        return try {
            Base64.decode(input, flags)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun encodeToString(input: ByteArray, flags: Int = DEFAULT_FLAGS): String? {
        return try {
            Base64.encodeToString(input, flags)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 2 (NO_WRAP)：输出字符串不换行
    fun decodeNoWrap(input: String): String? = decodeToString(input, NO_WRAP_FLAGS)

    // 8 (URL_SAFE)：使用 RFC 4648 URL 安全字符集 (用 - 替换 +, 用 _ 替换 /)
    fun decodeUrlSafe(input: String): String? = decodeToString(input, URL_SAFE_FLAGS)

    fun decodeToString(input: String, flags: Int = DEFAULT_FLAGS): String? {
        return try {
            // Only malformed Base64 yields null. Decoded bytes that are not valid UTF-8 do not
            // throw; the String constructor replaces them with U+FFFD.
            String(Base64.decode(input, flags), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the ASCII bytes of the encoding rather than a String.
     */
    fun encode(input: ByteArray, flags: Int = DEFAULT_FLAGS): ByteArray? {
        return try {
            Base64.encode(input, flags)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun encodeNoWrap(input: String): String? = encodeToString(input, NO_WRAP_FLAGS)

    /**
     * URL_SAFE is the only flag set, so the output still has padding and line breaks.
     */
    fun encodeUrlSafe(input: String): String? = encodeToString(input, URL_SAFE_FLAGS)
}
