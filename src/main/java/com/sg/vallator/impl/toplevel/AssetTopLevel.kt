/*
 * Wraps the asset service's HTTP endpoints as suspend functions. They cover creating, updating,
 * listing and moving asset catalogs and items, exporting and polling batch downloads, and listing
 * role styles. Most calls use the Net library's Get or Post builders inside coroutineScope and
 * await the result. The paged catalog and item list calls, and postBatchDownload, instead build
 * the request step by step: set path and method, bind the coroutine context, apply parameters, run
 * the global request interceptor, execute, and then convert the response. The opt-in covers
 * typeOf(...).javaType, which hands the converter the target type.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.sg.vallator.impl.toplevel

import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.sg.beldelix.toJson
import com.sg.quaroro.model.BlankModel
import com.sg.vallator.api.bean.AiGenerateRoleStyleBean
import com.sg.vallator.api.bean.AssetBean
import com.sg.vallator.api.bean.AssetCatalogBean
import com.sg.vallator.api.bean.AssetCatalogsBean
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.vallator.api.bean.RoleStyleListBean
import com.solravia.selvanex.BeanWriteHelper
import com.solravia.selvanex.CallPreparer
import com.solravia.selvanex.ComposeRequestHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Serializes the body with toJson and posts it. The awaited value is the converted
 * BatchDownloadBean, and a failed request or conversion throws out of await to the caller.
 */
suspend fun exportAssetPayApiBody(batchDownloadBody: BatchDownloadBody): BatchDownloadBean = coroutineScope {
    Post<BatchDownloadBean>("animation/aimodel/api/v1/capacity/download") {
        json(batchDownloadBody.toJson())
    }.await()
}

/**
 * Sends the ids and the target catalog as one JSON object. An empty assetIds list is sent as it
 * is, with no local check.
 */
suspend fun moveAssetsToCatalogApiBody(assetIds: List<Int>, catalogId: Int): AssetBean = coroutineScope {
    Post<AssetBean>("animation/aimodel/api/v1/capacity/asset/item/move") {
        json("asset_ids" to assetIds, "catalog_id" to catalogId)
    }.await()
}

/**
 * This overload shares its name with the six-parameter queryAllAssetListTopLevel below, and Kotlin
 * picks between them by argument types. The path, tag and block all come from the caller.
 */
suspend fun queryAllAssetListTopLevel(path: String, tag: Any?, lock: (UrlRequest.() -> Unit)? = null): AssetBean? = coroutineScope {
    Get<AssetBean?>(path, tag, lock).await()
}

/**
 * Fetches one page of catalogs for one asset type. The request is assembled by hand, so each step
 * in the async block runs in exactly the order written.
 */
suspend fun queryAssetCatalogListBody(
  page: Int,
  pageSize: Int,
  assetType: Int
): AssetCatalogsBean = coroutineScope {
  // Page and page size are built into the path, while asset_type is added as a query parameter by
  // the block below.
  val path =
    BeanWriteHelper.buildPagedPath(
      page,
      pageSize,
      "animation/aimodel/api/v1/capacity/asset/catalog/list/",
      "/"
    )
  // Kept as a block so it runs after the context is bound and before the interceptor, matching the
  // order the builder calls use.
  val block: UrlRequest.() -> Unit = { param("asset_type", assetType) }
  NetDeferred(
      async(Dispatchers.IO + SupervisorJob()) {
        val request = ComposeRequestHelpers.newUrlRequest(Unit, this)
        request.setPath(path)
        request.method = Method.GET
        BeanWriteHelper.bindUrlRequestContext(coroutineContext, CoroutineExceptionHandler.Key,
            request, null)
        block.invoke(request)
        // Runs last, so the global interceptor sees the path, method and asset_type parameter
        // already set.
        NetConfig.requestInterceptor?.interceptor(request)
        val response =
          ComposeRequestHelpers.executeUrlRequest(
            request,
            CallPreparer.prepareUrlCall(
              AssetCatalogsBean::class.java,
              request.okHttpRequest,
              request
            )
          )
        try {
          // The converter's result is cast to the bean type. If the converter returned null, the
          // cast would throw, and the Throwable branch would wrap that in a ConvertException.
          response.request.converter()
            .onConvert<AssetCatalogsBean>(typeOf<AssetCatalogsBean>().javaType, response) as AssetCatalogsBean
        } catch (e: CancellationException) {
          throw e
        } catch (e: NetException) {
          throw e
        } catch (e: Throwable) {
          throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
      }
    )
    .await()
}

/**
 * Follows the same steps as queryAssetCatalogListBody, but filters by catalog_id and converts to
 * AssetBean.
 */
suspend fun queryAssetListBody(
  page: Int,
  pageSize: Int,
  catalogId: Int
): AssetBean = coroutineScope {
  val path =
    BeanWriteHelper.buildPagedPath(
      page,
      pageSize,
      "animation/aimodel/api/v1/capacity/asset/item/list/",
      "/"
    )
  val block: UrlRequest.() -> Unit = { param("catalog_id", catalogId) }
  NetDeferred(
      async(Dispatchers.IO + SupervisorJob()) {
        val request = ComposeRequestHelpers.newUrlRequest(Unit, this)
        request.setPath(path)
        request.method = Method.GET
        BeanWriteHelper.bindUrlRequestContext(coroutineContext, CoroutineExceptionHandler.Key,
            request, null)
        block.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = ComposeRequestHelpers.executeUrlRequest(
            request,
            CallPreparer.prepareUrlCall(
              AssetBean::class.java,
              request.okHttpRequest,
              request
            )
          )
        try {
          response.request.converter()
            .onConvert<AssetBean>(typeOf<AssetBean>().javaType, response) as AssetBean
        } catch (e: CancellationException) {
          throw e
        } catch (e: NetException) {
          throw e
        } catch (e: Throwable) {
          throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
      }
    )
    .await()
}

/** POST request of the batch download query, converted to [BatchDownloadBean]. */
internal suspend fun CoroutineScope.postBatchDownload(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?,
): BatchDownloadBean {
  // Unlike the list calls, which pass null as the tag, this binds the caller's tag into the
  // request. The block is optional and is skipped when null.
  val request = ComposeRequestHelpers.newBodyRequest(Unit, this)
  request.setPath(path)
  request.method = Method.POST
  ComposeRequestHelpers.bindBodyRequestContext(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  val response = ComposeRequestHelpers.executeBodyRequest(
      request,
      CallPreparer.prepareBodyCall(
        BatchDownloadBean::class.java,
        request.okHttpRequest,
        request
      ),
    )
  try {
    // The return sits inside try, so a conversion failure never yields a value. It ends in one of
    // the three catch branches instead.
    return response.request.converter()
      .onConvert<BatchDownloadBean>(typeOf<BatchDownloadBean>().javaType, response) as BatchDownloadBean
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}

/**
 * Posts the same BatchDownloadBody shape as exportAssetPayApiBody, but to the query endpoint.
 */
suspend fun queryBatchDownloadApiBody(batchDownloadBody: BatchDownloadBody): BatchDownloadBean = coroutineScope {
    Post<BatchDownloadBean>("animation/aimodel/api/v1/capacity/download/query") {
        json(batchDownloadBody.toJson())
    }.await()
}

/**
 * Always sends is_public as 0. The caller cannot choose this value.
 */
suspend fun assetCatalogCreateTopLevel(assetType: Int, catalogName: String): AssetCatalogBean? = coroutineScope { Post<AssetCatalogBean?>("animation/aimodel/api/v1/capacity/asset/catalog/create") {
    json("asset_type" to assetType, "catalog_name" to catalogName, "is_public" to 0)
}.await() }

/**
 * coverAssetId defaults to null, and it is still passed as a JSON pair when null.
 */
suspend fun assetCatalogUpdateTopLevel(catalogId: Int, catalogName: String, coverAssetId: String? = null): AssetCatalogBean = coroutineScope { Post<AssetCatalogBean>("animation/aimodel/api/v1/capacity/asset/catalog/update") {
    json("catalog_id" to catalogId, "catalog_name" to catalogName, "cover_asset_id" to coverAssetId)
}.await() }

suspend fun deleteAssetCatalogTopLevel(catalogIds: List<String>): List<String> = coroutineScope { deleteAssetCatalogBody(catalogIds) }

suspend fun deleteAssetsListTopLevel(assetIds: List<Int>): BlankModel = coroutineScope { deleteAssetsListBody(assetIds) }

suspend fun exportAssetPayApiTopLevel(batchDownloadBody: BatchDownloadBody): BatchDownloadBean = coroutineScope { exportAssetPayApiBody(batchDownloadBody) }

suspend fun moveAssetsToCatalogApiTopLevel(assetIds: List<Int>, catalogId: Int): AssetBean = coroutineScope { moveAssetsToCatalogApiBody(assetIds, catalogId) }

/**
 * pageSize defaults to 20. The paged path is built with joinPagePath, not the buildPagedPath used
 * by the list bodies. keyword defaults to null and is still passed to param.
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
 * Takes assetType first but forwards it last, matching queryAssetCatalogListBody's parameter
 * order.
 */
suspend fun queryAssetCatalogListTopLevel(assetType: Int, page: Int, pageSize: Int = 20): AssetCatalogsBean = coroutineScope { queryAssetCatalogListBody(page, pageSize, assetType) }

/**
 * Reorders arguments the same way, passing catalogId last to queryAssetListBody.
 */
suspend fun queryAssetListTopLevel(catalogId: Int, page: Int, pageSize: Int = 20): AssetBean = coroutineScope { queryAssetListBody(page, pageSize, catalogId) }

suspend fun queryBatchDownloadApiTopLevel(batchDownloadBody: BatchDownloadBody): BatchDownloadBean = coroutineScope { queryBatchDownloadApiBody(batchDownloadBody) }

// 风格列表
suspend fun roleStyleListApiTopLevel(): List<AiGenerateRoleStyleBean>? = coroutineScope { Get<RoleStyleListBean?>("animation/aimodel/api/v1/capacity/role_style/query").await()?.list }
