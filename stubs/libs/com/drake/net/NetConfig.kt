// Stand-in for the HTTP library com.drake.net, which no registry here serves: the global
// settings that every request reads. Built on OkHttp.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    /** Prefix of every relative request path. */
    var host: String = ""

    lateinit var app: Application

    var debug: Boolean = false

    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Runs on every request built by [Get] or [Post] after the caller's block. */
    var requestInterceptor: RequestInterceptor? = null

    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    var converter: NetConverter = NetConverter.DEFAULT

    /**
     * Sets the host and the application, then builds the shared client from [config]; the
     * OkHttpClient.Builder extensions in com.drake.net.okhttp set the other fields.
     */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        NetConfig.host = host
        if (context != null) app = context.applicationContext as? Application ?: context as Application
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
