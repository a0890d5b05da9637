/*
 * Encrypts the body of outgoing POST requests before they are sent: the request's X-Hlmci header
 * chooses RSA or AES, and the AES key comes from AppCacheUtils. Multipart uploads, empty bodies
 * and non-POST requests pass through untouched. A rebuilt request keeps the original headers but
 * always carries an application/json body.
 */
package com.sg.selvanex.interceptor

import com.sg.beldelix.AesUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.RSAUtils
import com.sg.selvanex.cache.AppCacheUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.net.URL

class CustomRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url: URL = request.url.toUrl()
        val builder = request.newBuilder()
        val requestBody = request.body
        Logger.error("请求 ${url.host}${url.path}——方式: ${request.method}")
        // contentLength() is -1 when the length is unknown, so such bodies are also sent as they
        // are.
        if (requestBody != null && requestBody.contentLength() > 0 && request.method == "POST") {
            // Multipart bodies are skipped because the body below is read as UTF-8 text and resent
            // as JSON.
            if (request.body?.contentType()?.type?.lowercase() == "multipart") return chain.proceed(request)
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            var body = buffer.readUtf8()
            // Header "1" maps to 2 and RSA; a missing header or any other value maps to 0 and AES.
            val encryMethodPair = when (request.header("X-Hlmci")) {
                "1" -> {
                    2 to "RSA"
                }
                else -> {
                    0 to "AES"
                }
            }
            val method = encryMethodPair.first
            Logger.error("请求 ${url.host}${url.path}——加密方式: ${encryMethodPair.second}")
            // 1: 不加密, 2: RSA, 其它: AES
            body = when (method) {
                1 -> body
                2 -> {
                    RSAUtils.encrypt(body)
                }
                else -> {
                    val aesKey = AppCacheUtils.getAesKey()
                    // With no cached AES key, the body goes out unencrypted.
                    aesKey?.let {
                        AesUtils.encryptECB(body, aesKey)
                    } ?: body
                }
            } ?: body
            val newRequestBody = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            Logger.error("请求(${url.host}${url.path})——body加密后: $body")
            builder.method(request.method, newRequestBody)
            request = builder.build()
        }
        return chain.proceed(request)
    }
}
