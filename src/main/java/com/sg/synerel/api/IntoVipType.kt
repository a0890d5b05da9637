/*
 * Integer codes that record where the user entered the vip page, and a mapping from each code to a
 * Chinese source label.
 */
package com.sg.synerel.api

object IntoVipType {

    const val NONE = 0//未知
    const val VIDEO_AI_CHAT = 1
    const val USER_CENTER = 2  //个人中心会员进入
    const val GUIDE = 3
    const val POINTS = 4//积分消耗列表
    const val VIDEO_AI_CHAT_SAME = 5//做同款
    const val VIDEO_DOWNLOAD_WATER = 6
    const val VIDEO_AI_CHAT_HISTORY_RECORD = 7
    const val AI_CREATE_IMAGE = 8

    /**
     * VIDEO_AI_CHAT and VIDEO_AI_CHAT_HISTORY_RECORD both map to AI对话, so the label cannot tell
     * them apart; NONE and any unlisted value fall to 未知.
     */
    fun getVipPageSource(intoType: Int): String {
        return when (intoType) {
            VIDEO_AI_CHAT -> "AI对话"
            USER_CENTER -> "个人中心会员进入"
            GUIDE -> "会员引导页"
            POINTS -> "积分消耗列表"
            VIDEO_AI_CHAT_SAME -> "做同款"
            VIDEO_DOWNLOAD_WATER -> "视频下载去水印"
            VIDEO_AI_CHAT_HISTORY_RECORD -> "AI对话"
            AI_CREATE_IMAGE -> "Ai生图"
            else -> "未知"
        }
    }
}
