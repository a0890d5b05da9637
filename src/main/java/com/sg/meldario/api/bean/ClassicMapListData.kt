/*
 * Holds a serializable list of CreationItemBean with refresh and load-more flags, starting at page
 * 1 with more data expected.
 */
package com.sg.meldario.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class ClassicMapListData(
    val list: List<CreationItemBean>? = null,
    val isRefreshing: Boolean? = null,
    val isLoadingMore: Boolean? = null,
    val hasMoreData: Boolean = true,
    val currPage: Int = 1
)
