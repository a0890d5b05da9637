/*
 * Sends a POST request to the given path and returns the response converted to a BlankModel. The
 * request is created, bound to the caller's coroutine context and tag, and adjusted by the
 * optional block. It then passes through the global request interceptor, is executed, and the
 * converter runs last. Conversion errors other than cancellation and network exceptions are
 * wrapped in ConvertException.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.solravia.selvanex.ComposeRequestHelpers
import com.solravia.selvanex.RequestCalls
import com.sg.quaroro.model.BlankModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postUpdateUserInfo(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BlankModel {
    val request = ComposeRequestHelpers.newBodyRequest(Unit, this)
    request.setPath(path)
    request.method = Method.POST
    ComposeRequestHelpers.bindContext(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) {
        request.block()
    }
    // The interceptor runs after the block, so it sees the body and headers the caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = ComposeRequestHelpers.execute(
        request,
        RequestCalls.buildCall(BlankModel::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<BlankModel>(typeOf<BlankModel?>().javaType, response) as BlankModel
    } catch (e: CancellationException) {
        // Rethrown as is, so coroutine cancellation propagates instead of being reported as a
        // conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
