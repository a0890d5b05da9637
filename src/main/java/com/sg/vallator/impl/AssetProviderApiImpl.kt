/*
 * Registers, through the TheRouter ServiceProvider annotation, the AssetProviderApi
 * implementation. Its five suspend methods each forward their arguments unchanged to a matching
 * top-level function and return that function's result. Callers depend only on the interface,
 * while the request logic lives in those functions.
 */
package com.sg.vallator.impl

import com.sg.vallator.api.AssetProviderApi
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.vallator.impl.toplevel.deleteAssetCatalogTopLevel
import com.sg.vallator.impl.toplevel.exportAssetPayApiTopLevel
import com.sg.vallator.impl.toplevel.queryAllAssetListTopLevel
import com.sg.vallator.impl.toplevel.queryAssetCatalogListTopLevel
import com.sg.vallator.impl.toplevel.queryBatchDownloadApiTopLevel
import com.therouter.inject.ServiceProvider

@ServiceProvider(returnType = AssetProviderApi::class)
class AssetProviderApiImpl : AssetProviderApi {
    override suspend fun deleteAssetCatalogApi(catalogIds: List<String>) =
        deleteAssetCatalogTopLevel(catalogIds)

    override suspend fun exportAssetPayApi(batchDownloadBody: BatchDownloadBody) =
        exportAssetPayApiTopLevel(batchDownloadBody)

    /**
     * Arguments are passed in the same order they arrive. A null keyword is handed on as is.
     */
    override suspend fun queryAllAssetListApi(
        scope: Int,
        assetType: Int,
        assetKind: Int,
        keyword: String?,
        page: Int,
        pageSize: Int
    ) = queryAllAssetListTopLevel(scope, assetType, assetKind, keyword, page, pageSize)

    override suspend fun queryAssetCatalogListApi(
        assetType: Int,
        page: Int
    ) = queryAssetCatalogListTopLevel(assetType, page)

    override suspend fun queryBatchDownloadApi(batchDownloadBody: BatchDownloadBody) =
        queryBatchDownloadApiTopLevel(batchDownloadBody)
}
