/*
 * Builds, intercepts and executes a POST request to the given path, then converts the response
 * into an UploadFileBean. The steps and error handling follow the same order as the other
 * top-level POST helpers: the caller's block runs before the interceptor, and the converter runs
 * only after execution.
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
import com.sg.melberio.api.bean.UploadFileBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postUploadFile(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): UploadFileBean {
    val request = ComposeRequestHelpers.newBodyRequest(Unit, this)
    request.setPath(path)
    request.method = Method.POST
    ComposeRequestHelpers.bindContext(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) {
        request.block()
    }
    NetConfig.requestInterceptor?.interceptor(request)
    val response = ComposeRequestHelpers.execute(
        request,
        RequestCalls.buildCall(UploadFileBean::class.java, request.okHttpRequest, request)
    )
    try {
        // The converter is asked for a nullable type, but the cast is to a non-null type. A null
        // result therefore throws here, lands in the Throwable branch, and is rethrown as a
        // ConvertException.
        return response.request.converter()
            .onConvert<UploadFileBean>(typeOf<UploadFileBean?>().javaType, response) as UploadFileBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
