package com.sg.vallator.impl.toplevel

import com.drake.net.Get
import com.drake.net.Post
import com.solravia.selvanex.BeanWriteHelper
import com.sg.vallator.api.bean.AiGenerateRoleStyleBean
import com.sg.vallator.api.bean.AssetBean
import com.sg.vallator.api.bean.AssetCatalogBean
import com.sg.vallator.api.bean.AssetCatalogsBean
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.vallator.api.bean.RoleStyleListBean
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.coroutineScope

/**
 * Get and Post are extensions on CoroutineScope, so each call is wrapped in coroutineScope.
 * is_public is always sent as 0, so catalogs created here are never public.
 */
suspend fun assetCatalogCreateTopLevel(assetType: Int, catalogName: String): AssetCatalogBean? = coroutineScope { Post<AssetCatalogBean?>("animation/aimodel/api/v1/capacity/asset/catalog/create") {
    json("asset_type" to assetType, "catalog_name" to catalogName, "is_public" to 0)
}.await() }

suspend fun assetCatalogUpdateTopLevel(catalogId: Int, catalogName: String, coverAssetId: String? = null): AssetCatalogBean = coroutineScope { Post<AssetCatalogBean>("animation/aimodel/api/v1/capacity/asset/catalog/update") {
    json("catalog_id" to catalogId, "catalog_name" to catalogName, "cover_asset_id" to coverAssetId)
}.await() }

suspend fun deleteAssetCatalogTopLevel(catalogIds: List<String>): List<String> = coroutineScope { deleteAssetCatalogBody(catalogIds) }

suspend fun deleteAssetsListTopLevel(assetIds: List<Int>): BlankModel = coroutineScope { deleteAssetsListBody(assetIds) }

suspend fun exportAssetPayApiTopLevel(batchDownloadBody: BatchDownloadBody): BatchDownloadBean = coroutineScope { exportAssetPayApiBody(batchDownloadBody) }

suspend fun moveAssetsToCatalogApiTopLevel(assetIds: List<Int>, catalogId: Int): AssetBean = coroutineScope { moveAssetsToCatalogApiBody(assetIds, catalogId) }

/**
 * Page and pageSize are built into the path, while the filters below are sent as query parameters.
 */
suspend fun queryAllAssetListTopLevel(
    scope: Int, assetType: Int, assetKind: Int, keyword: String? = null,
    page: Int, pageSize: Int = 20,
): AssetBean = coroutineScope { Get<AssetBean>(BeanWriteHelper.joinPagePath(
    page,
    pageSize,
    "animation/aimodel/api/v1/capacity/asset/selector/",
    "/"
)) {
    param("scope", scope)
    param("asset_type", assetType)
    param("asset_kind", assetKind)
    param("keyword", keyword)
}.await() }

/**
 * The body helper takes page and pageSize before assetType, so the arguments are reordered rather
 * than passed in signature order.
 */
suspend fun queryAssetCatalogListTopLevel(assetType: Int, page: Int, pageSize: Int = 20): AssetCatalogsBean = coroutineScope { queryAssetCatalogListBody(page, pageSize, assetType) }

/**
 * Same reordering as above: catalogId goes after page and pageSize.
 */
suspend fun queryAssetListTopLevel(catalogId: Int, page: Int, pageSize: Int = 20): AssetBean = coroutineScope { queryAssetListBody(page, pageSize, catalogId) }

suspend fun queryBatchDownloadApiTopLevel(batchDownloadBody: BatchDownloadBody): BatchDownloadBean = coroutineScope { queryBatchDownloadApiBody(batchDownloadBody) }

// 风格列表
suspend fun roleStyleListApiTopLevel(): List<AiGenerateRoleStyleBean>? = coroutineScope { Get<RoleStyleListBean?>("animation/aimodel/api/v1/capacity/role_style/query").await()?.list }
