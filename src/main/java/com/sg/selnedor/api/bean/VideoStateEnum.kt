package com.sg.selnedor.api.bean

import kotlinx.serialization.Serializable

/**
 * 视频生成状态
 */
@Serializable
enum class VideoStateEnum {
    NONE,
    QUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELLED,
    EXPIRED
}
