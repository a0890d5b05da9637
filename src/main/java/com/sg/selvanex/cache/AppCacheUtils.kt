/*
 * Stores the AES key string in MMKV under KEY_AES and reads it back, with null as the default.
 */
package com.sg.selvanex.cache

import com.sg.dralafen.mmkv.MMKVManager

object AppCacheUtils {
    const val KEY_AES = "key_aes"
    fun getAesKey(): String? = MMKVManager.getString(KEY_AES, null)

    fun putAesKey(aesKey: String) {
        MMKVManager.putString(KEY_AES, aesKey)
    }
}
