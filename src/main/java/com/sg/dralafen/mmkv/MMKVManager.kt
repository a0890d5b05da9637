package com.sg.dralafen.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's key-value store. MMKV's native library cannot load on every host (Robolectric among
 * them), so the store is SharedPreferences under the MMKV file name; objects are kept as JSON.
 */
object MMKVManager {
    private lateinit var prefs: SharedPreferences
    private val gson = Gson()

    fun initialize(app: Context, mmdbName: String) {
        prefs = app.getSharedPreferences(mmdbName, Context.MODE_PRIVATE)
    }

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

    fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /** A null value removes the key. */
    fun putObject(key: String, value: Any?) = putString(key, value?.let { gson.toJson(it) })

    /** Returns [defaultValue] when the key is missing or its JSON does not parse as [clazz]. */
    fun <T> getObject(key: String, clazz: Class<T>, defaultValue: T? = null): T? {
        val json = getString(key, null) ?: return defaultValue
        return try {
            gson.fromJson(json, clazz) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
