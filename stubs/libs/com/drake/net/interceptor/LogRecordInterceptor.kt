// Stand-in for the HTTP library com.drake.net, which no registry here serves: logs each request
// and response (headers and bodies up to the given sizes) when enabled.
package com.drake.net.interceptor

import com.drake.net.log.LogRecorder
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LogRecordInterceptor(
    private val enabled: Boolean,
    private val requestByteCount: Long = 1024 * 1024,
    private val responseByteCount: Long = 4 * 1024 * 1024
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val id = counter.incrementAndGet().toString()
        val url = request.url.toString()
        val body = request.body?.let { body ->
            if (body.contentType()?.type == "multipart" || body.isOneShot()) "(${body.contentLength()} bytes)"
            else Buffer().also { body.writeTo(it) }.let { it.readUtf8(minOf(it.size, requestByteCount)) }
        }
        LogRecorder.recordRequest(id, request.method, url, request.headers.toString(), body)
        val start = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogRecorder.recordException(id, url, e)
            throw e
        }
        val type = response.body.contentType()
        val text = if (type == null || type.type == "text" || type.subtype.contains("json") || type.subtype.contains("xml"))
            response.peekBody(responseByteCount).string() else "(${response.body.contentLength()} bytes)"
        LogRecorder.recordResponse(id, response.code, url, System.currentTimeMillis() - start, response.headers.toString(), text)
        return response
    }

    private companion object {
        val counter = AtomicLong()
    }
}
