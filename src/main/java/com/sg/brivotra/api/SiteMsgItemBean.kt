/*
 * Holds one site message decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties; every field is nullable and defaults to null when absent.
 */
package com.sg.brivotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SiteMsgItemBean(
    val content: String? = null,
    @SerialName("create_time")
    val createTime: Long? = null,
    val extra: String? = null,
    val id: Int? = null,
    @SerialName("is_read")
    val read: Int? = null,
    @SerialName("message_type")
    val messageType: Int? = null,
    @SerialName("related_id")
    val relatedId: String? = null,
    val title: String? = null
) {
    /**
     * Only the integer 1 counts as read, so null or any other value yields false.
     */
    fun isRead() = read == 1
}
