/*
 * Loads the first page, up to 50 assets of the given type matching keyword, into
 * _mentionAssetList. It stores an empty list when the API or its result is null.
 */
package com.sg.selnedor.impl.vm

import com.sg.vallator.api.assetProviderApi

internal suspend fun AiVideoChatViewModel.queryMentionAssetsCoroutine(assetType: Int, keyword: String) {
    // 资产类型为 4 时模式取 2，其余取 1
    val assetMode = if (assetType == 4) 2 else 1
    val mentionAssetList = assetProviderApi?.queryAllAssetListApi(
        scope = 1,
        assetType = assetType, assetKind = assetMode,
        keyword = keyword, page = 1, pageSize = 50,
    )?.assets
    _mentionAssetList.value = mentionAssetList ?: emptyList()
}
