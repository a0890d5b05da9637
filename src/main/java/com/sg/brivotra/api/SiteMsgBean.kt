/*
 * Describes one page of site messages for kotlinx.serialization; when a JSON key is missing it
 * decodes to null, except unread_count and affected, which default to 0.
 */
package com.sg.brivotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SiteMsgBean(
    val list: List<SiteMsgItemBean>? = null,
    @SerialName("page_num") val pageNum: Int? = null,
    @SerialName("page_size") val pageSize: Int? = null,
    val total: Int? = null,
    @SerialName("unread_count") val unreadCount: Int? = 0,
    val affected: Int = 0
)
