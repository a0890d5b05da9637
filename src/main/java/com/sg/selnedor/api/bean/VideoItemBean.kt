/*
 * Holds one video entry as decoded from JSON by kotlinx.serialization, plus a local selection flag
 * and a check for a finished video.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoItemBean(
    @SerialName("id") val id: Int? = null,
    @SerialName("status") val status: VideoStateEnum = VideoStateEnum.NONE,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("video_url") val videoUrl: String? = null,
    @SerialName("video_id") val videoId: String = "",
    @SerialName("video_name") val videoName: String? = null,
    @SerialName("video_content") val videoContent: String? = null,
    @SerialName("publish_name") val publishName: String? = null,
    @SerialName("publish_status") val publishStatus: Int? = null,
    @SerialName("video_duration") val videoDuration: Long = 0,
    @SerialName("create_at") val createAt: Long = 0,
    @SerialName("submit_time") val submitTime: Long = 0,
    @SerialName("execution_expires_after") val executionExpiresAfter: Long = 0,
    @SerialName("is_exported") val isExported: Boolean = false,
    @SerialName("download_credit") val downloadCredit: Float = -1f,
    @SerialName("failed_reason") val failedReason: String? = null,
    @SerialName("asset_count") val assetCount: Int = 0,
    @SerialName("asset_refs") val assetRefs: List<VideoAssetBean>? = null,
    var checked: Boolean = false
) {

    /**
     * Returns true only when status is SUCCEEDED; the default NONE and every other state give
     * false.
     */
    fun isSuccess(): Boolean = status == VideoStateEnum.SUCCEEDED

}
