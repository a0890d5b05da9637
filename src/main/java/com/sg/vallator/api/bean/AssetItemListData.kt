/*
 * Holds one serializable snapshot of a paged asset list and its loading flags.
 */
package com.sg.vallator.api.bean

import kotlinx.serialization.Serializable

/**
 * Defaults start on page 1 and assume more data exists; a null list or flag means unset.
 */
@Serializable
data class AssetItemListData(
    val list: List<AssetItemBean>? = null,
    val isRefreshing: Boolean? = null,
    val isLoadingMore: Boolean? = null,
    val hasMoreData: Boolean = true,
    val currPage: Int = 1
)
