/*
 * Declares suspend operations for batch download, export payment, paged catalog and asset listing,
 * and catalog deletion, leaving the request work to implementations.
 */
package com.sg.vallator.api

import com.sg.vallator.api.bean.AssetBean
import com.sg.vallator.api.bean.AssetCatalogsBean
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody

interface AssetProviderApi {

    suspend fun queryBatchDownloadApi(batchDownloadBody: BatchDownloadBody): BatchDownloadBean
    suspend fun exportAssetPayApi(batchDownloadBody: BatchDownloadBody): BatchDownloadBean
    suspend fun queryAssetCatalogListApi(assetType: Int, page: Int): AssetCatalogsBean
    /**
     * keyword defaults to null and pageSize to 20; since keyword comes before the required page, a
     * caller that omits it must pass page and pageSize by name.
     */
    suspend fun queryAllAssetListApi(scope:Int,assetType: Int, assetKind: Int,keyword: String? = null,  page: Int,pageSize: Int = 20): AssetBean
    suspend fun deleteAssetCatalogApi(catalogIds: List<String>): List<String>

}
