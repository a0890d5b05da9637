/*
 * Performs a GET request that yields a PointsHistoryBean, following the same build, configure,
 * execute and convert sequence as the login POST helper, but with a URL request and no body. The
 * caller supplies the path, an optional tag and an optional block. The block receives the
 * UrlRequest as a plain argument rather than as a receiver, and it runs before the global
 * interceptor.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.solravia.selvanex.NetRequests
import com.solravia.selvanex.RequestCalls
import com.solravia.selvanex.UrlRequestConfig
import com.sg.melberio.api.bean.PointsHistoryBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class PointsHistoryGetLambda(private val path: String, private val tag: Any?, private val block: ((UrlRequest) -> Unit)?){

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): PointsHistoryBean {
        // 首次执行时的结果值为 Unit
        val request = NetRequests.newUrlRequest(Unit, coroutineScope)
        request.setPath(path)
        request.method = Method.GET
        UrlRequestConfig.applyContextAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = NetRequests.executeUrlRequest(
            request,
            RequestCalls.prepareUrlCall(PointsHistoryBean::class.java, request.okHttpRequest, request)
        )
        // Only cancellation and NetException escape as they are. Every other converter error,
        // including a failed cast of a null result, becomes a ConvertException that keeps the
        // response.
        try {
            return response.request.converter()
                .onConvert<PointsHistoryBean>(typeOf<PointsHistoryBean?>().javaType, response) as PointsHistoryBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
