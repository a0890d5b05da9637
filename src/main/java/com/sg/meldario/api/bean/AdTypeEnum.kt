package com.sg.meldario.api.bean

/**
 * 广告类型：开屏、热启动开屏、全屏
 */
enum class AdTypeEnum {
    AD_SPLASH,
    AD_HOT_SPLASH,
    AD_FULL_SCREEN
}
