/*
 * Keeps launcher state in MMKV. The first-launch and first-splash-ad flags read true until
 * written; guide completion, guide skip, privacy agreement and launcher-event flags read false
 * until written. Global config is stored twice: once as a whole map under KEY_CONFIG, and once as
 * a separate string entry per config key, which getConfigValue reads back. Launcher events are
 * stored as the prefix, an underscore and the caller's key, and they are only ever set to true.
 */
package com.sg.welrovan.impl.cache

import com.sg.dralafen.mmkv.MMKVManager
import com.sg.beldelix.appVersionCode

object LauncherCacheUtils {

    const val KEY_IS_FIRST_LAUNCHER = "key_is_first_launcher"

    const val KEY_IS_FIRST_SPLASH_AD = "key_is_first_splash_ad"

    /**
     * 用户是否完成引导
     */
    private const val KEY_IS_COMPLETED_GUIDE = "key_is_completed_guide"

    /**
     * 跳过引导
     */
    private const val KEY_IS_SKIP_GUIDE = "key_is_skip_guide"

    /**
     * 是否同意隐私协议
     */
    const val KEY_IS_AGREE_PRIVATE_AGREEMENT = "key_is_agree_private_agreement"

    /**
     * 设置业务事件key的前缀
     */
    const val KEY_LAUNCHER_EVENT = "key_launcher_event"

    /**
     * 缓存全局的配置信息
     */
    const val KEY_CONFIG = "key_config"

    fun getConfigValue(configKey: String): String? {
        return MMKVManager.getString(configKey, null)
    }

    fun putConfigValue(configKey: String, configValue: String?) {
        MMKVManager.putString(configKey, configValue)
    }

    /**
     * Saves the whole map first, then each entry on its own. The "meta" entry is stored under
     * "meta" with appVersionCode() appended, so reading plain "meta" does not find it. If the code
     * is 12, for example, the key is "meta12".
     */
    fun putConfigValueAll(configValueAll: Map<String, String>) {
        MMKVManager.putObject(KEY_CONFIG, configValueAll)
        configValueAll.forEach {
            var key = it.key
            val value = it.value

            key?.apply {
                //对meta做处理，生成KEY
                key = if (key == "meta") key.plus(appVersionCode()) else key
                putConfigValue(key!!, value)
            }
        }
    }

    fun putIsFirstLauncher(isFirstLauncher: Boolean) {
        MMKVManager.putBoolean(KEY_IS_FIRST_LAUNCHER, isFirstLauncher)
    }

    fun getIsFirstLauncher(): Boolean {
        return MMKVManager.getBoolean(KEY_IS_FIRST_LAUNCHER, true)
    }

    fun putIsFirstSplashAd(isFirstAD: Boolean) {
        MMKVManager.putBoolean(KEY_IS_FIRST_SPLASH_AD, isFirstAD)
    }

    fun getIsFirstSplashAd(): Boolean {
        return MMKVManager.getBoolean(KEY_IS_FIRST_SPLASH_AD, true)
    }

    fun isCompletedGuide(): Boolean {
        return MMKVManager.getBoolean(KEY_IS_COMPLETED_GUIDE, false)
    }

    fun setCompletedGuide(isCompletedGuide: Boolean) {
        MMKVManager.putBoolean(KEY_IS_COMPLETED_GUIDE, isCompletedGuide)
    }


    fun getIsAgreePrivateAgreement(): Boolean {
        return MMKVManager.getBoolean(KEY_IS_AGREE_PRIVATE_AGREEMENT, false)
    }

    fun isSkipGuide(): Boolean {
        return MMKVManager.getBoolean(KEY_IS_SKIP_GUIDE, false)
    }

    fun setSkipGuide(isSkipGuide: Boolean) {
        MMKVManager.putBoolean(KEY_IS_SKIP_GUIDE, isSkipGuide)
    }

    fun putIsAgreePrivateAgreement(isAgree: Boolean) {
        MMKVManager.putBoolean(KEY_IS_AGREE_PRIVATE_AGREEMENT, isAgree)
    }

    /**
     * Reads false for any key never passed to putLauncherEvent. For example, key "x" reads
     * "key_launcher_event_x".
     */
    fun getLauncherEvent(key: String): Boolean {
        return MMKVManager.getBoolean(KEY_LAUNCHER_EVENT + "_" + key, false)
    }

    fun putLauncherEvent(key: String) {
        MMKVManager.putBoolean(KEY_LAUNCHER_EVENT + "_" + key, true)
    }

}
