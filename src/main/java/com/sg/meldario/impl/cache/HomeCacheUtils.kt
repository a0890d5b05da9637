/*
 * Stores the ad display config as JSON and a first-same-video flag in MMKV under fixed keys. Reads
 * never come back empty: the config falls back to a default AdConfigBean and the flag falls back
 * to true.
 */
package com.sg.meldario.impl.cache

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.sg.dralafen.mmkv.MMKVManager
import com.sg.meldario.api.bean.AdConfigBean
import com.sg.beldelix.toJson

/** 工具类 */
object HomeCacheUtils {

    const val KEY_AD_SHOW_CONFIG = "key_ad_show_config"
    const val KEY_IS_FIRST_SAME_VIDEO = "key_is_first_same_video"

    //保存广告展示配置
    fun putAdShowConfig(adConfigBean: AdConfigBean) {
        MMKVManager.putString(
            KEY_AD_SHOW_CONFIG,
            adConfigBean.toJson()
        )
    }

    /**
     * Returns a default AdConfigBean when nothing is stored, when the stored JSON fails to parse
     * or when reading throws. Gson can also yield null for blank JSON, and the same fallback
     * covers that.
     */
    fun getAdShowConfig(): AdConfigBean {
        val adConfigBean: AdConfigBean? = try {
            val adConfigJson = MMKVManager.getString(KEY_AD_SHOW_CONFIG, null)
            if (adConfigJson != null) {
                try {
                    val type = object : TypeToken<AdConfigBean>() {}.type
                    Gson().fromJson<AdConfigBean>(adConfigJson, type)
                } catch (ex: Exception) {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        return adConfigBean ?: AdConfigBean()
    }

    fun putIsFirstSameVideo(isFirstAD: Boolean) {
        MMKVManager.putBoolean(KEY_IS_FIRST_SAME_VIDEO, isFirstAD)
    }

    fun getIsFirstSameVideo(): Boolean {
        // Reads as true until putIsFirstSameVideo has stored a value.
        return MMKVManager.getBoolean(KEY_IS_FIRST_SAME_VIDEO, true)
    }
}
