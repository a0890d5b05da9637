package com.sg.meldario.api.bean

/**
 * 审核模式信息
 */
data class ReviewMode(
    //渠道
    val channels: List<String>? = null,

    //模式最大版本限制
    val maxVersion: Int? = null,

    //模式最小版本限制
    val minVersion: Int? = null
)
