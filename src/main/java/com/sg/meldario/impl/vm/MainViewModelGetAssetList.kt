/*
 * Fetches one page of asset catalogs for a tab and merges it into that tab's state. loadingType 1
 * replaces the list, and any other value appends to it.
 */
package com.sg.meldario.impl.vm

import com.sg.vallator.api.assetProviderApi
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetMapListData
import com.sg.meldario.api.bean.AssetTabType

/**
 * 获取资产列表并更新状态
 */
internal suspend fun MainViewModel.fetchAssetListBody(assetType: AssetTabType, page: Int, loadingType: Int) {
    val assetListData = assetProviderApi?.queryAssetCatalogListApi(
        when (assetType) {
            AssetTabType.ROLE_LIBRARY -> 1
            AssetTabType.SCENE_LIBRARY -> 2
            else -> 3
        }, page
    )
    // A null response is treated as an empty page, so the merge still clears both loading flags.
    val catalogs = assetListData?.catalogs ?: emptyList()
    updateAssetData(
        assetType
    ) { assetPageMerge(loadingType, catalogs, this@fetchAssetListBody, page, this) }
}

/**
 * hasMoreData holds only for a full page: with pageSize 20, a 12-item page ends paging.
 */
private fun assetPageMerge(
    loadingType: Int,
    list: List<AssetCatalogItemBean>,
    model: MainViewModel,
    page: Int,
    data: AssetMapListData
) = data.copy(
    list = if (loadingType == 1) list else (data.list ?: emptyList()) + list,
    isRefreshing = false,
    isLoadingMore = false,
    hasMoreData = list.size >= model.pageSize,
    currPage = page
)
