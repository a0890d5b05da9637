package com.sg.selnedor.api.bean

import kotlinx.serialization.Serializable

/**
 * 视频数据实体类
 */
@Serializable
data class VideoDataBean(
    val total: Int = 0, // 总视频数量
    val video: List<VideoItemBean>? = null // 视频列表
)
