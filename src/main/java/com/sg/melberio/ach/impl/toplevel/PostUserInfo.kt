/*
 * Sends a POST to the given path and returns the reply converted to a nullable UserInfoBean,
 * following the same setup, execution and conversion steps as the other POST helpers and differing
 * only in the bean type.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.solravia.selvanex.ApiCallFactory
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.melberio.api.bean.UserInfoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postUserInfo(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): UserInfoBean? {
    val request = ComposeRequestHelpers.createBodyRequest(Unit, this)
    request.setPath(path)
    request.method = Method.POST
    // receives this scope's coroutine context together with the CoroutineExceptionHandler key and
    // the optional tag, and a null tag is passed on as is.
    ComposeRequestHelpers.applyGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = ComposeRequestHelpers.executeBodyRequest(
        request,
        ApiCallFactory.prepareBodyCall(UserInfoBean::class.java, request.okHttpRequest, request)
    )
    return try {
        // the cast target is nullable, so a converter that returns null gives a null result; a
        // non-null value of another type fails the cast and is wrapped as a ConvertException
        // below.
        response.request.converter().onConvert(typeOf<UserInfoBean?>().javaType, response) as UserInfoBean?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a ConvertException
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
