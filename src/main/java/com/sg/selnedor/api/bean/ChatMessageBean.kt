/*
 * Carries one chat message decoded from JSON, with its body nested as a MessageDataBean.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode as null; SerialName maps the
 * snake_case keys.
 */
@Serializable
data class ChatMessageBean(
    @SerialName("create_time")
    val createTime: Int? = null,
    val id: String? = null,
    val message: MessageDataBean? = null,
    @SerialName("ref_info")
    val refInfo: String? = null,
    @SerialName("req_id")
    val reqId: String? = null,
    val role: String? = null,
    val status: String? = null,
    @SerialName("stream_id")
    val streamId: String? = null
)
