/*
 * Post-processes every response. It stores the bearer token from the authorization header and
 * works out an AES key. For hosts in Constants.BASE_URL, it decrypts the body before the caller
 * sees it. The key is the RSA-decrypted X-Hlmci response header when that is non-empty, and
 * otherwise the key cached in AppCacheUtils. A new key is cached only when the response JSON has
 * code 0.
 */
package com.sg.selvanex.interceptor

import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.brisarex.constants.Constants
import com.sg.quaroro.api.getBodyFromResponse
import com.sg.beldelix.AesUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.RSAUtils
import com.sg.selvanex.cache.AppCacheUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.net.URL

class CustomResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val proceed: Response = chain.proceed(request)
        // The token is stored even when the header is absent; in that case null is passed.
        val getToken = proceed.header("authorization")?.replace("Bearer ", "")
        AccountCacheUtils.putUserToken(getToken)
        val url: URL = request.url.toUrl()
        val xHlmci = proceed.header("X-Hlmci")
        var aesKey = RSAUtils.decrypt(xHlmci)
        Logger.error("响应(${url.host}${url.path})——X-Hlmci: $xHlmci")
        val body = proceed.body
        val bodyFromResponse = getBodyFromResponse(body)
        Logger.error("响应(${url.host}${url.path})——解密前bodyStr: ${bodyFromResponse}")
        val curAesKey = AppCacheUtils.getAesKey()
        // If the header decrypts to "" or null, the cached key is used; it then equals curAesKey,
        // so nothing is re-cached.
        aesKey= if(aesKey != null && aesKey.isNotEmpty()) aesKey else curAesKey
        if (url.host in Constants.BASE_URL && aesKey != null && request.body?.contentType()?.type?.lowercase() != "multipart") {
            val bodyStr = AesUtils.decryptECB(bodyFromResponse, AesUtils.getValidKey(aesKey))
            Logger.error("响应(${url.host}${url.path})——解密完成")
            // Parse failures, such as a body that is not JSON or lacks code, are swallowed and
            // skip caching; the decrypted body is still returned.
            runCatching {
                val json = JSONObject(bodyStr)
                val code = json.getInt("code")
                if(code==0 && aesKey.isNotEmpty() && aesKey!=curAesKey){
                    AppCacheUtils.putAesKey(aesKey)
                }
            }

            return proceed.newBuilder()
                .body(bodyStr.toResponseBody(body?.contentType()))
                .build()
        }else{
            runCatching {
                val json = JSONObject(bodyFromResponse)
                val code = json.getInt("code")
                if(code==0 && aesKey!=null && aesKey.isNotEmpty() && aesKey!=curAesKey){
                    AppCacheUtils.putAesKey(aesKey)
                }
            }
        }
        return proceed
    }

}
