/*
 * Keeps user settings in MMKV through property getters and setters, so every read and write goes
 * straight to storage with no in-memory copy. The default for personalized ads depends on remote
 * channel config.
 */
package com.sg.brivotra.impl.cache

import com.google.gson.reflect.TypeToken
import com.sg.dralafen.mmkv.MMKVManager
import com.sg.welrovan.api.launcherProvider
import com.sg.brivotra.impl.toplevel.checkCurrAllChannelIsHaveTopLevel
import com.sg.beldelix.Logger

object MineCacheUtils {
    private const val KEY_SOUND = "key_sound"
    private const val KEY_VIBRATION = "key_vibration"
    private const val KEY_IS_PERSONALIZED_ADS_ENABLED = "key_isPersonalizedAdsEnabled"
    private const val KEY_LOTTIE = "key_lottie"
    private const val KEY_CAND_TEXT_SIZE = "key_cand_text_size"

    /**
     * Defaults to 1.0 when never stored, and writes are stored without any range check.
     */
    var candTextSize: Float
        get() = MMKVManager.getFloat(KEY_CAND_TEXT_SIZE, 1.0f)
        set(value) { MMKVManager.putFloat(KEY_CAND_TEXT_SIZE, value) }
    /**
     * Sound and vibration both default to on until the user stores a value.
     */
    var soundEnabled: Boolean
        get() = MMKVManager.getBoolean(KEY_SOUND, true)
        set(value) { MMKVManager.putBoolean(KEY_SOUND, value) }

    var vibrationEnabled: Boolean
        get() = MMKVManager.getBoolean(KEY_VIBRATION, true)
        set(value) { MMKVManager.putBoolean(KEY_VIBRATION, value) }
    var personalizedAdsEnabled: Boolean
        get() {
            // When launcherProvider is null, the safe call yields a null list for the channel
            // check.
            val provider = launcherProvider
            // Channels for which ads are not shown; personalized ads default to off there
            val noShowAdList: List<String>? = provider?.getConfigValues(
                "key_no_show_ad",
                object : TypeToken<List<String>>() {}
            )
            // A stored value always wins, so this check only sets the default used before the user
            // has chosen.
            val noShowAd = checkCurrAllChannelIsHaveTopLevel(noShowAdList)
            Logger.error("广告-个性化默认开关11：${!noShowAd}")
            return MMKVManager.getBoolean(KEY_IS_PERSONALIZED_ADS_ENABLED, !noShowAd)
        }
        set(value) { MMKVManager.putBoolean(KEY_IS_PERSONALIZED_ADS_ENABLED, value) }
}
