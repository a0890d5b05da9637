/*
 * Holds a chat history response as a count, the source video id from source_video_id, and the
 * message records.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class ChatHistoryRecordBean(
    val total : Int = 0,
    @SerialName("source_video_id")
    val sourceVideoId: String? = null,
    val records: List<ChatMessageBean>? = null
)
