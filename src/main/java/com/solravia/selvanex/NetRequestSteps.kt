/*
 * Wraps each step of building and running a com.drake.net request in a top-level function, then
 * exposes those functions again through several objects whose members only forward. The steps run
 * in order: newUrlRequestIn or newBodyRequestIn checks the scope and returns a fresh request,
 * bindRequest sets its tag, newRequestCall turns the built OkHttp Request into a Call on the
 * request's own client, and execute suspends until the Response arrives. No state is kept between
 * steps; the BaseRequest the caller passes along is what they share.
 */
package com.solravia.selvanex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.therouter.router.interceptor.AutowiredParser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/*
 * The steps of a com.drake.net GET or POST, written out in the com.sg request functions: a new
 * request, its tag, the OkHttp call and its execution. The caller sets path and method, runs its
 * block and the global interceptor in between, and converts the response itself.
 */

/** A new request for [scope]; nothing is built once the scope is cancelled. */
internal fun newUrlRequestIn(scope: CoroutineScope): UrlRequest {
    // Throws CancellationException when the scope's Job is already cancelled, so a cancelled
    // caller stops before any request object exists; a scope without a Job passes the check.
    scope.ensureActive()
    return UrlRequest()
}

/**
 * Same cancellation check as newUrlRequestIn, for requests that carry a body.
 */
internal fun newBodyRequestIn(scope: CoroutineScope): BodyRequest {
    scope.ensureActive()
    return BodyRequest()
}

/**
 * Tags the request with [tag]. The request belongs to the coroutine of [context]: cancelling it
 * cancels the call (see BaseRequest.execute), so the element under [key] adds nothing here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun bindRequest(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) {
    request.tag(tag)
}

/** The OkHttp call of [okHttpRequest] on the request's client; [resultClass] is converted later. */
@Suppress("UNUSED_PARAMETER")
internal fun newRequestCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
    request.okHttpClient.newCall(okHttpRequest)

/** prefix + page + separator + pageSize, e.g. ("list/", 2, 20, "/") gives "list/2/20". */
internal fun pagedPath(page: Int, pageSize: Int, prefix: String, separator: String): String =
    prefix + page + separator + pageSize

/**
 * Every member forwards to a top-level function of this file or to autowiredParsers; pairs such as
 * newUrlRequest and createUrlRequest are interchangeable, and the Unit result argument is never
 * read.
 */
object ComposeRequestHelpers {
    fun newUrlRequest(result: Unit, scope: CoroutineScope): UrlRequest = newUrlRequestIn(scope)

    fun createUrlRequest(result: Unit, scope: CoroutineScope): UrlRequest = newUrlRequestIn(scope)

    fun newBodyRequest(result: Unit, scope: CoroutineScope): BodyRequest = newBodyRequestIn(scope)

    fun createBodyRequest(result: Unit, scope: CoroutineScope): BodyRequest = newBodyRequestIn(scope)

    fun bindBodyRequestContext(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) =
        bindRequest(context, key, request, tag)

    fun bindContext(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) =
        bindRequest(context, key, request, tag)

    fun applyGroupAndTag(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) =
        bindRequest(context, key, request, tag)

    /**
     * All three execute members make the same call, so a URL request sent through
     * executeBodyRequest behaves the same; each suspends until BaseRequest.execute returns the
     * Response.
     */
    suspend fun executeUrlRequest(request: BaseRequest, call: Call): Response = request.execute(call)

    suspend fun executeBodyRequest(request: BaseRequest, call: Call): Response = request.execute(call)

    suspend fun execute(request: BaseRequest, call: Call): Response = request.execute(call)

    /**
     * Each iterator comes from autowiredParsers and fails with an IllegalStateException carrying
     * message only when TheRouter gives none.
     */
    fun parserIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)

    fun autowiredParserIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)

    fun checkedIterator(message: String): Iterator<AutowiredParser> = autowiredParsers(message)

    /**
     * A square gap: a size of 8 gives an 8 by 8 dp Spacer.
     */
    @Composable
    fun spacer(size: Int, modifier: Modifier) = squareSpacer(size, modifier)
}

/**
 * Same forwarding as ComposeRequestHelpers under other names; the result argument of both factory
 * members is ignored.
 */
object NetRequests {
    fun newUrlRequest(result: Unit, scope: CoroutineScope): UrlRequest = newUrlRequestIn(scope)

    fun newBodyRequest(result: Unit, scope: CoroutineScope): BodyRequest = newBodyRequestIn(scope)

    fun applyContextAndTag(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) =
        bindRequest(context, key, request, tag)

    suspend fun executeUrlRequest(request: BaseRequest, call: Call): Response = request.execute(call)

    suspend fun executeBodyRequest(request: BaseRequest, call: Call): Response = request.execute(call)
}

/**
 * context and key reach bindRequest but are not read there; only the tag reaches the request.
 */
object UrlRequestConfig {
    fun applyContextAndTag(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) =
        bindRequest(context, key, request, tag)
}

object BeanWriteHelper {
    /**
     * Nothing goes between prefix and page, and neither number is checked: (1, 10, "items?p=",
     * "&n=") gives "items?p=1&n=10", and a page of -1 gives "items?p=-1&n=10".
     */
    fun buildPagedPath(page: Int, pageSize: Int, prefix: String, separator: String): String =
        pagedPath(page, pageSize, prefix, separator)

    fun joinPagePath(page: Int, pageSize: Int, prefix: String, separator: String): String =
        pagedPath(page, pageSize, prefix, separator)

    fun bindUrlRequestContext(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) =
        bindRequest(context, key, request, tag)

    fun applyGroupAndTag(context: CoroutineContext, key: CoroutineContext.Key<*>, request: BaseRequest, tag: Any?) =
        bindRequest(context, key, request, tag)
}

object CallPreparer {
    /**
     * resultClass is not read; the returned Call has not started, and as an OkHttp Call it can be
     * executed only once, so each execution needs a fresh call from here.
     */
    fun prepareUrlCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
        newRequestCall(resultClass, okHttpRequest, request)

    fun prepareBodyCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
        newRequestCall(resultClass, okHttpRequest, request)
}

/**
 * buildCall, prepareUrlCall and prepareBodyCall all build the Call the same way, on
 * request.okHttpClient.
 */
object RequestCalls {
    fun prepareUrlCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
        newRequestCall(resultClass, okHttpRequest, request)

    fun prepareBodyCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
        newRequestCall(resultClass, okHttpRequest, request)

    fun buildCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
        newRequestCall(resultClass, okHttpRequest, request)
}

/**
 * Identical to CallPreparer and RequestCalls; either member gives the same unstarted Call.
 */
object ApiCallFactory {
    fun prepareUrlCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
        newRequestCall(resultClass, okHttpRequest, request)

    fun prepareBodyCall(resultClass: Class<*>, okHttpRequest: Request, request: BaseRequest): Call =
        newRequestCall(resultClass, okHttpRequest, request)
}
