/*
 * Serializable holder for chat items and their refresh and paging flags.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as null, except hasMoreData, which defaults to true.
 */
@Serializable
data class ChatListData(
    val list: List<ChatItemBean>? = null,
    val isRefreshing: Boolean? = null,
    val isLoadingMore: Boolean? = null,
    val hasMoreData: Boolean = true
)
