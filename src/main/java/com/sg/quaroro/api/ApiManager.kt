/*
 * Opens server-sent-event streams over one lazily built OkHttp client, whose per-call listener
 * logs and times each network phase. sseExecute builds a request with streaming, version and
 * device headers, plus optional app-id and bearer headers, and switches to a POST form when
 * formData is given, then hands it to okhttp-sse. Each event's data is parsed as JSON into
 * ApiResponse<T>, its message is passed through MsgCoverUtils, and the result goes to onEvent. A
 * stream ends in at most one of onComplete or onFailure. The returned EventSource wraps the real
 * one so that a caller's cancel() is flagged before the call is torn down, which silences the
 * failure that cancelling causes.
 */
package com.sg.quaroro.api

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.sg.quaroro.model.ApiResponse
import com.sg.quaroro.utils.MsgCoverUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.appVersionName
import com.sg.beldelix.toJson
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.FormBody
import okhttp3.Handshake
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Single holder of the SSE client, so every stream shares one connection pool and the same event
 * logging.
 */
object ApiManager {

    // SSE 专用的 OkHttpClient（超时 30 分钟）
    val sseClient: OkHttpClient by lazy {
        // Thirty-minute connect, read and write timeouts let a stream stay silent between events
        // for up to half an hour before the read fails.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.MINUTES)//连接超时
            .readTimeout(30, TimeUnit.MINUTES)//读取超时
            .writeTimeout(30, TimeUnit.MINUTES)//写入超时
            .retryOnConnectionFailure(true)
            .eventListenerFactory { object : EventListener() {
                /**
                 * The factory builds a new listener for every call, so these start stamps belong
                 * to a single call and concurrent streams never overwrite each other's timings.
                 */
                private var callStartTime: Long = 0
                private var dnsStartTime: Long = 0
                private var connectStartTime: Long = 0
                private var requestStartTime: Long = 0
                private var secureConnectStartTime: Long = 0

                override fun callStart(call: Call) {
                    callStartTime = System.currentTimeMillis()
                    Logger.error("SSE EventListener: callStart")
                }

                override fun callEnd(call: Call) {
                    // OkHttp emits callEnd only after the response body is closed, so for a stream
                    // this total covers the whole time the stream was open.
                    val totalTime = System.currentTimeMillis() - callStartTime
                    Logger.error("SSE EventListener: callEnd, 请求总耗时: ${totalTime}ms")
                }

                override fun callFailed(call: Call, ioe: IOException) {
                    Logger.error("SSE EventListener: callFailed, 错误: ${ioe.message}")
                }

                override fun dnsStart(call: Call, domainName: String) {
                    dnsStartTime = System.currentTimeMillis()
                    Logger.error("SSE EventListener: dnsStart, domain: $domainName")
                }

                override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
                    val dnsTime = System.currentTimeMillis() - dnsStartTime
                    Logger.error("SSE EventListener: dnsEnd, 耗时: ${dnsTime}ms")
                }

                override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
                    connectStartTime = System.currentTimeMillis()
                    Logger.error("SSE EventListener: connectStart, address: $inetSocketAddress")
                }

                override fun secureConnectStart(call: Call) {
                    secureConnectStartTime = System.currentTimeMillis()
                    Logger.error("SSE EventListener: secureConnectStart (SSL握手开始)")
                }

                override fun secureConnectEnd(call: Call, handshake: Handshake?) {
                    val secureTime = System.currentTimeMillis() - secureConnectStartTime
                    Logger.error("SSE EventListener: secureConnectEnd (SSL握手完成), 耗时: ${secureTime}ms")
                }

                override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
                    // connectStart comes before the TLS handshake, so this figure includes the
                    // time that secureConnectEnd logs separately.
                    val connectTime = System.currentTimeMillis() - connectStartTime
                    Logger.error("SSE EventListener: connectEnd, TCP连接总耗时: ${connectTime}ms, protocol: $protocol")
                }

                override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
                    Logger.error("SSE EventListener: connectFailed, 错误: ${ioe.message}")
                }

                override fun connectionAcquired(call: Call, connection: Connection) {
                    // This is measured from callStart rather than connectStart, so it includes
                    // DNS, TCP and TLS time; for example, callStart at 1000 ms and acquisition at
                    // 1250 ms logs 250 ms, and a reused pooled connection gives a value near zero.
                    val acquireTime = System.currentTimeMillis() - callStartTime
                    Logger.error("SSE EventListener: connectionAcquired, 总耗时: ${acquireTime}ms")
                }

                override fun requestHeadersStart(call: Call) {
                    requestStartTime = System.currentTimeMillis()
                    Logger.error("SSE EventListener: requestHeadersStart")
                }

                override fun requestHeadersEnd(call: Call, request: Request) {
                    Logger.error("SSE EventListener: requestHeadersEnd")
                }

                override fun requestBodyStart(call: Call) {
                    Logger.error("SSE EventListener: requestBodyStart")
                }

                override fun requestBodyEnd(call: Call, byteCount: Long) {
                    Logger.error("SSE EventListener: requestBodyEnd, 请求体大小: $byteCount bytes")
                }

                override fun responseHeadersStart(call: Call) {
                    Logger.error("SSE EventListener: responseHeadersStart, 服务端开始响应")
                }

                override fun responseHeadersEnd(call: Call, response: Response) {
                    Logger.error("SSE EventListener: responseHeadersEnd, code: ${response.code}")
                }

                override fun responseBodyStart(call: Call) {
                    Logger.error("SSE EventListener: responseBodyStart")
                }

                override fun responseBodyEnd(call: Call, byteCount: Long) {
                    Logger.error("SSE EventListener: responseBodyEnd")
                }
            } }
            .build()
    }

    /**
     * SSE 请求，有 formData 时以 POST 表单提交
     */
    inline fun <reified T> sseExecute(
        url: String,
        appid: String? = null,
        oaid: String? = null,
        androidId: String? = null,
        token: String? = null,
        formData: Map<String, String>? = null,
        noinline onEvent: (String?, String?, ApiResponse<T>?) -> Unit,
        noinline onComplete: () -> Unit = {},
        noinline onFailure: (ApiResponse<T>?, Throwable?) -> Unit = { _, _ -> }
    ): EventSource {
        // Because the function is inline and reified, the TypeTokens below capture the caller's
        // concrete T; the callbacks are noinline because the listener object stores them;
        // startTime is captured so onOpen can report time from this point.
        val startTime = System.currentTimeMillis()
        Logger.error("SSE sseExecute 开始构建请求, url: $url")
        Logger.error("SSE sseExecute 开始构建请求, formData: ${formData?.toJson()}")

        // DeviceInfo is serialized into the X-DEVICE header below, and an empty string is sent if
        // serialization yields null.
        val deviceInfo = DeviceInfo(oaid, androidId)
        // Accept text/event-stream and Cache-Control no-cache ask the server for an unbuffered
        // event stream, and X-VER falls back to a fixed value when the app version name is null.
        val requestBuilder = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .header("Connection", "keep-alive")
            .header("X-VER", appVersionName() ?: "1.0.6")
            .header("X-DEVICE", deviceInfo.toJson() ?: "")

        // Both a null and an empty appid leave out X-APPID.
        if (!appid.isNullOrEmpty()){
            requestBuilder.header("X-APPID", appid)
        }
        // Only a null token skips the header; for example, token abc sends Authorization: Bearer
        // abc.
        token?.let {
            requestBuilder.header("Authorization", "Bearer $it")
        }
        // Any non-null formData, even an empty map, turns the request into a POST with a
        // form-encoded body, while null leaves it a GET.
        formData?.let { form ->
            val formBody = FormBody.Builder().apply {
                form.forEach { (key, value) -> add(key, value ?: "") }
            }.build()
            requestBuilder.post(formBody)
        }
        val request = requestBuilder.build()
        val buildTime = System.currentTimeMillis() - startTime
        Logger.error("SSE Request 构建完成, 耗时: ${buildTime}ms")

        val listener = object : EventSourceListener() {
            // cancel() writes isCancelled on the caller's thread while OkHttp reads it on its
            // callback thread, hence volatile; isCompleted lets only the first of onClosed or
            // onFailure report the end.
            @Volatile
            private var isCancelled = false
            private var isCompleted = false

            fun markCancelled() {
                isCancelled = true
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                Logger.error("SSE Event: type=$type, id=$id, data=$data")
                // Malformed or mismatched JSON is swallowed and passed on as a null response, so
                // onEvent still fires for every event; a new Gson is built each time.
                val apiResponse = try {
                    val t = object : TypeToken<ApiResponse<T>>(){}.type
                    Gson().fromJson<ApiResponse<T>?>(data, t)
                } catch (e: Exception) {
                    null
                }
                // The payload's code and message go to MsgCoverUtils.errorMessage, and the message
                // field is replaced with its result.
                apiResponse?.apply {
                    message = MsgCoverUtils.errorMessage(code, message)
                }
                onEvent(id, type, apiResponse)
            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                if (!isCompleted) {
                    isCompleted = true
                    Logger.error("SSE Connection closed")
                    onComplete()
                }
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                super.onFailure(eventSource, t, response)
                if (!isCompleted) {
                    isCompleted = true
                    // A failure raised by the caller's own cancel() is dropped here, so after a
                    // cancel neither onFailure nor onComplete runs.
                    if (isCancelled) {
                        Logger.error("SSE Connection cancelled by user")
                        return
                    }
                    try {
                        // peekBody reads a copy of the body without consuming it; response is null
                        // when the call failed before any response arrived, such as on a DNS or
                        // connect error, which gives a null ApiResponse alongside the throwable.
                        val errorBody = response?.peekBody(Long.MAX_VALUE)?.string()
                        val apiResponse = errorBody?.let {
                            try {
                                val t1 = object : TypeToken<ApiResponse<T>>(){}.type
                                Gson().fromJson<ApiResponse<T>?>(it, t1)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        apiResponse?.apply {
                            message = MsgCoverUtils.errorMessage(code, message)
                        }
                        onFailure(apiResponse, t)
                    } catch (e: Exception) {
                        onFailure(null, e)
                    }
                }
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                // The time runs from the start of sseExecute, so it includes request building,
                // connecting and waiting for response headers; the headers are logged as name:
                // value pairs joined by semicolons.
                val openTime = System.currentTimeMillis() - startTime
                val headers = response.headers.joinToString(";") { "${it.first}: ${it.second}" }
                Logger.error("SSE onOpen 回调, 总耗时: ${openTime}ms, code: ${response.code}, headers: $headers")
            }
        }
        // newEventSource starts the call right away, so callbacks can arrive on OkHttp's thread
        // before this method returns.
        val eventSource = EventSources.createFactory(sseClient).newEventSource(request, listener)
        return object : EventSource {
            override fun cancel() {
                // The flag must be set before the underlying source is cancelled, because that
                // cancel triggers onFailure, which checks the flag to stay silent.
                listener.markCancelled()
                eventSource.cancel()
            }

            override fun request(): Request = eventSource.request()
        }
    }
}
