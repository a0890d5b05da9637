/*
 * String tags for ways of entering the main screen; these are plain val, not compile-time
 * constants.
 */
package com.sg.meldario.api.bean

object IntoMainType {
    //启动进入
    val LAUNCHER_INTO = "launcherInto"

    //皮肤切换进入
    val SKIN_INTO = "skinInto"

    //指定页面进入
    val TARGET_INTO = "targetInto"

    val INTIMACY_INTO = "intimacyInto"

    val SETTING_INTO = "settingInto"

    val DEFAULT_INTO = "defaultInto"

    val EMOTIONAL_CHAT_INTO = "emotionalChatInto"
}
