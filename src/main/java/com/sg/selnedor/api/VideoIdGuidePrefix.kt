package com.sg.selnedor.api

/**
 * 新手引导预置视频的 id 前缀
 */
object VideoIdGuidePrefix {
    const val PREFIX = "guide_"

    /** 预置视频不可下载，分镜进度也按预置节奏走 */
    fun isPresetVideo(videoId: String?): Boolean = videoId?.startsWith(PREFIX) == true
}
