package com.sg.selnedor.api.bean

import kotlinx.serialization.Serializable

/**
 * 我的 AI 视频分页列表状态；与 ChatListData 相同，缺省为 null，hasMoreData 缺省为 true
 */
@Serializable
data class VideoListData(
    val list: List<VideoItemBean>? = null,
    val isRefreshing: Boolean? = null,
    val isLoadingMore: Boolean? = null,
    val hasMoreData: Boolean = true
)
