package com.sg.vallator.impl.toplevel

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.UrlRequest
import com.sg.vallator.api.bean.AssetBean
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.beldelix.toJson
import kotlinx.coroutines.coroutineScope

/**
 * The request runs as a child of this scope and is awaited here, so a failure is thrown from this
 * call.
 */
suspend fun exportAssetPayApiTopLevel(batchDownloadBody: BatchDownloadBody): BatchDownloadBean? = coroutineScope {
    Post<BatchDownloadBean?>("animation/aimodel/api/v1/capacity/download") {
        json(batchDownloadBody.toJson())
    }.await()
}

suspend fun moveAssetsToCatalogApiTopLevel(assetIds: List<Int>, catalogId: Int): AssetBean? = coroutineScope {
    Post<AssetBean?>("animation/aimodel/api/v1/capacity/asset/item/move") {
        json("asset_ids" to assetIds, "catalog_id" to catalogId)
    }.await()
}

/**
 * A non-null lock is applied to the UrlRequest that Get builds.
 */
suspend fun queryAllAssetListTopLevel(path: String, tag: Any?, lock: (UrlRequest.() -> Unit)? = null): AssetBean? = coroutineScope {
    Get<AssetBean?>(path, tag, lock).await()
}
