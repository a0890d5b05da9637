// Stand-in for the HTTP library com.drake.net, which no registry here serves: the request
// functions Get/Post and the debug log. Requests go through OkHttp.
package com.drake.net

import android.util.Log
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** GET [path] (relative to [NetConfig.host] unless absolute); the result is converted to [M]. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): NetDeferred<M> = NetDeferred(linkToCaller(async(Dispatchers.IO + SupervisorJob()) {
    UrlRequest().prepare(path, Method.GET, tag, block).fetch<M>()
}))

/** POST [path] with the body the block gives; the result is converted to [M]. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): NetDeferred<M> = NetDeferred(linkToCaller(async(Dispatchers.IO + SupervisorJob()) {
    BodyRequest().prepare(path, Method.POST, tag, block).fetch<M>()
}))

@PublishedApi
internal fun <R : BaseRequest> R.prepare(path: String, method: Method, tag: Any?, block: (R.() -> Unit)?): R {
    setPath(path)
    this.method = method
    tag(tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    return this
}

/** Executes the request and converts the response; converter faults become [ConvertException]. */
@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal suspend inline fun <reified M> BaseRequest.fetch(): M {
    val response = execute()
    try {
        return response.request.converter().onConvert<M>(typeOf<M>().javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * The request runs under its own SupervisorJob, so its failure reaches only await(); it is
 * still cancelled when the caller's job ends by cancellation.
 */
@PublishedApi
internal fun <M> CoroutineScope.linkToCaller(deferred: Deferred<M>): Deferred<M> {
    val caller = coroutineContext[Job] ?: return deferred
    val handle = caller.invokeOnCompletion { cause -> if (cause != null) deferred.cancel() }
    deferred.invokeOnCompletion { handle.dispose() }
    return deferred
}

object Net {
    const val TAG = "NET_LOG"

    /** Logs the messages (a Throwable with its stack trace) when NetConfig.debug is on. */
    fun debug(vararg message: Any?) {
        if (!NetConfig.debug) return
        message.forEach {
            if (it is Throwable) Log.d(TAG, it.toString(), it) else Log.d(TAG, it.toString())
        }
    }
}
