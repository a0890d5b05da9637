/*
 * Holds one chat entry decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties; since every field has a default, absent keys decode as null or false.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The only mutable field is checked, which keeps its own name as its JSON key and can be flipped
 * after decoding.
 */
@Serializable
data class ChatItemBean (
    @SerialName("latest_time")
    val latestTime: Long? = null,
    @SerialName("msg_count")
    val msgCount: Int? = null,
    @SerialName("req_id")
    val reqId: String? = null,
    val title: String? = null,
    @SerialName("video_duration")
    val videoDuration: Int? = null,
    @SerialName("video_url")
    val videoUrl: String? = null,
    var checked: Boolean = false,
    @SerialName("cover_url")
    val coverUrl: String? = null,
)
