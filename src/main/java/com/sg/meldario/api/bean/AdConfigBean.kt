package com.sg.meldario.api.bean

/**
 * 广告配置
 * @param splashAdCount 展示开屏广告次数
 * @param fullScreenAdCount 展示全屏广告次数
 * @param timestamp 时间戳
 */
data class AdConfigBean(
    var fullScreenAdCount: Int = 0,
    var splashAdCount: Int = 0,
    var timestamp: Long = -1L,
)
