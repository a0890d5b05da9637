/*
 * Serializable state of a paged asset list: the items, the refresh and load-more flags, whether
 * more pages remain (true by default), and the current page (starting at 1).
 */
package com.sg.vallator.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class AssetMapListData(
    val list: List<AssetCatalogItemBean>? = null, val isRefreshing: Boolean? = null,
    val isLoadingMore: Boolean? = null,
    val hasMoreData: Boolean = true,
    val currPage: Int = 1
)
