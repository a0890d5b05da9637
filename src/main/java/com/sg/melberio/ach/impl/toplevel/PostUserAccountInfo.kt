/*
 * Posts to the given path and converts the response into a UserAccountInfoBean. The request is
 * built, tied to the calling scope and tag, shaped by the optional block, and passed to the global
 * interceptor before execution. Only then is the response converted. A cancellation or a network
 * exception from the converter is rethrown unchanged. Any other failure becomes a
 * ConvertException.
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
import com.sg.melberio.api.bean.UserAccountInfoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postUserAccountInfo(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): UserAccountInfoBean {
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
        RequestCalls.buildCall(UserAccountInfoBean::class.java, request.okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<UserAccountInfoBean>(typeOf<UserAccountInfoBean?>().javaType, response) as UserAccountInfoBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The wrapper keeps the response, so a handler can still inspect what the server returned
        // when parsing fails.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
