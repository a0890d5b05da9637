package com.sg.meldario.api.bean

/**
 * 广告策略
 */
data class AdStrategyBean(
    // 全屏广告的最大显示次数
    val fullScreenAdCount: Int = Int.MAX_VALUE,
    // 全屏广告展示的间隔时间
    val fullScreenAdInterval: Long = 60L,
    // 开屏广告的最大显示次数
    val splashAdCount: Int = Int.MAX_VALUE,
    // 热启动后开屏广告展示的间隔时间
    val splashHotAdInterval: Long = 30L,
)
