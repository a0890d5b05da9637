@file:OptIn(ExperimentalStdlibApi::class)

package com.sg.vallator.impl.toplevel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.solravia.selvanex.BeanWriteHelper
import com.solravia.selvanex.CallPreparer
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.vallator.api.bean.AssetBean
import com.sg.vallator.api.bean.AssetCatalogsBean
import com.sg.vallator.api.bean.BatchDownloadBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun queryAssetCatalogListTopLevel(
  page: Int,
  pageSize: Int,
  assetType: Int
): AssetCatalogsBean = coroutineScope {
  val path =
    BeanWriteHelper.buildPagedPath(
      page,
      pageSize,
      "animation/aimodel/api/v1/capacity/asset/catalog/list/",
      "/"
    )
  val block: UrlRequest.() -> Unit = { param("asset_type", assetType) }
  NetDeferred(
      async(Dispatchers.IO + SupervisorJob()) {
        val request = ComposeRequestHelpers.newUrlRequest(Unit, this)
        request.setPath(path)
        request.method = Method.GET
        BeanWriteHelper.bindUrlRequestContext(coroutineContext, CoroutineExceptionHandler.Key,
            request, null)
        // Query parameters are added before the interceptor runs, so the interceptor sees the full
        // request.
        block.invoke(request)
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
        // A wrong converter result makes the cast throw ClassCastException, which is reported as
        // ConvertException below.
        try {
          response.request.converter()
            .onConvert(typeOf<AssetCatalogsBean>().javaType, response) as AssetCatalogsBean
        } catch (e: CancellationException) {
          // Cancellation is rethrown as is, so the coroutine still cancels normally instead of
          // failing with a ConvertException.
          throw e
        } catch (e: NetException) {
          // NetException already describes the failure, so it passes through without being wrapped
          // again.
          throw e
        } catch (e: Throwable) {
          // Any other converter error is wrapped with the response, so callers catch one exception
          // type.
          throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
      }
    )
    .await()
}

suspend fun queryAssetListTopLevel(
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
            .onConvert(typeOf<AssetBean>().javaType, response) as AssetBean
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
  val request = ComposeRequestHelpers.newBodyRequest(Unit, this)
  request.setPath(path)
  request.method = Method.POST
  ComposeRequestHelpers.bindBodyRequestContext(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
  // A null block sends the POST with only the path set.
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
    return response.request.converter()
      .onConvert(typeOf<BatchDownloadBean>().javaType, response) as BatchDownloadBean
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
