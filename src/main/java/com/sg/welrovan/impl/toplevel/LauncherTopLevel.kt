/*
 * Top-level launcher helpers for reading cached JSON config entries, opening the system keyboard
 * picker and refreshing config from the server. queryConfigTopLevel reads the cached version entry
 * for the current app version code and posts it. It then stores a non-empty reply through
 * LauncherCacheUtils, and getConfigValuesTopLevel reads values back from there by key.
 */
package com.sg.welrovan.impl.toplevel

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.drake.net.Post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sg.welrovan.api.VersionBean
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.appVersionCode
import com.sg.beldelix.fromJsonConfig

import kotlinx.coroutines.coroutineScope

/**
 * Returns null when the key is missing or empty, or when its JSON fails to parse; parse errors are
 * logged with the raw value.
 */
internal fun <T> getConfigValuesTopLevel(key: String, typeToken: TypeToken<T>): T? {
    val jsonValue = LauncherCacheUtils.getConfigValue(key)
    if (jsonValue.isNullOrEmpty()) {
        return null
    }
    try {
        return fromJsonConfig<T>(jsonValue, typeToken.type)
    } catch (e: Exception) {
        Logger.error("配置异常：${e.message} - $jsonValue")
    }

    return null
}

/**
 * A null context is ignored without any effect.
 */
internal fun openImeSelectorTopLevel(context: Context?) {
    if (context == null) {
        return
    }
    val systemService = context.getSystemService(InputMethodManager::class.java)!!
    systemService.showInputMethodPicker()
}

internal suspend fun queryConfigTopLevel(): Map<String, String>? {
    return coroutineScope {
        val versionJson = LauncherCacheUtils.getConfigValue("meta${appVersionCode()}")
        // Sends -1 when no version is cached or it cannot be parsed, so an empty or malformed
        // entry gives ver = -1.
        val version = if (versionJson.isNullOrEmpty()) {
            -1
        } else {
            val typeToken = object : TypeToken<VersionBean>() {}.type
            val versionBean = try {
                Gson().fromJson<VersionBean>(versionJson, typeToken)
            } catch (_: Exception) {
                null
            }
            versionBean?.version ?: -1
        }
        Post<Map<String, String>?>("animation/applet/api/v1/config/query/common") {
            json("ver" to version)
        }.await()
            .also { data ->
                if (data != null && data.isNotEmpty()) {
                    LauncherCacheUtils.putConfigValueAll(data)
                }
            }
    }

}
