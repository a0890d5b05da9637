// Stand-in for the HTTP library com.drake.net, which no registry here serves: the request that
// the Get/Post blocks configure, turned into an okhttp3.Request and executed through OkHttp.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.URLParseException
import com.drake.net.interfaces.ProgressListener
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

abstract class BaseRequest {
    open var method: Method = Method.GET

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** Converter for this request; [NetConfig.converter] when unset. */
    var converter: NetConverter = NetConfig.converter

    val okHttpRequestBuilder: Request.Builder = Request.Builder()

    private var path: String = ""
    private val queries = mutableListOf<Pair<String, String?>>()
    internal val download = DownloadConfig()

    /** Relative paths are joined to [NetConfig.host]; one with a scheme is used as given. */
    fun setPath(path: String?) {
        this.path = path.orEmpty()
    }

    fun setQuery(name: String, value: String?) {
        queries.removeAll { it.first == name }
        addQuery(name, value)
    }

    fun addQuery(name: String, value: String?) {
        queries += name to value
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) {
        if (value != null) param(name, value.toString())
    }

    fun param(name: String, value: Boolean?) {
        if (value != null) param(name, value.toString())
    }

    fun addHeader(name: String, value: String) {
        okHttpRequestBuilder.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequestBuilder.header(name, value)
    }

    fun removeHeader(name: String) {
        okHttpRequestBuilder.removeHeader(name)
    }

    fun tag(tag: Any?) {
        okHttpRequestBuilder.tag(tag)
    }

    fun setDownloadFileName(name: String?) {
        download.fileName = name
    }

    fun setDownloadDir(dir: String?) {
        download.dir = dir?.let(::File)
    }

    fun setDownloadDir(dir: File?) {
        download.dir = dir
    }

    /** A name already taken gets a number: name(1).ext, name(2).ext, ... */
    fun setDownloadFileNameConflict(enabled: Boolean = true) {
        download.renameOnConflict = enabled
    }

    /** Writes to a temporary file first, so a failed download leaves no partial file. */
    fun setDownloadTempFile(enabled: Boolean = true) {
        download.tempFile = enabled
    }

    fun addDownloadListener(listener: ProgressListener) {
        download.listeners += listener
    }

    internal val httpUrl: HttpUrl
        get() {
            val host = NetConfig.host
            val full = when {
                path.contains("://") || host.isEmpty() -> path
                else -> host.trimEnd('/') + "/" + path.trimStart('/')
            }
            val url = full.toHttpUrlOrNull() ?: throw URLParseException(full)
            if (queries.isEmpty()) return url
            return url.newBuilder().apply { queries.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        }

    protected open fun requestBody(): RequestBody? = null

    /** The OkHttp request as configured so far. */
    open val okHttpRequest: Request
        get() = okHttpRequestBuilder
            .url(httpUrl)
            .method(method.name, requestBody())
            .tag(NetConverter::class.java, converter)
            .tag(DownloadConfig::class.java, download)
            .build()

    fun newCall(): Call = okHttpClient.newCall(okHttpRequest)

    /**
     * Runs [call]; cancelling the coroutine cancels the call. Network failures come out as the
     * library's exceptions (NetUnknownHostException, NetConnectException, ...).
     */
    suspend fun execute(call: Call = newCall()): Response = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                cont.resume(response) { _, r, _ -> r.close() }
            }

            override fun onFailure(call: Call, e: IOException) {
                val request = call.request()
                cont.resumeWithException(
                    when (e) {
                        is NetException -> e
                        is UnknownHostException -> NetUnknownHostException(request, e.message, e)
                        is SocketTimeoutException -> NetSocketTimeoutException(request, e.message, e)
                        is ConnectException -> NetConnectException(request, e.message, e)
                        else -> HttpFailureException(request, e.message, e)
                    }
                )
            }
        })
    }
}

/** Where and how a response is saved when the result type is File. */
class DownloadConfig {
    var fileName: String? = null
    var dir: File? = null
    var renameOnConflict = false
    var tempFile = false
    val listeners = mutableListOf<ProgressListener>()
}

/** The converter that the request was built with. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
