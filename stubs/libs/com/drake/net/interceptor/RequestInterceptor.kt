// Stand-in for the HTTP library com.drake.net, which no registry here serves.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Runs on every request that Get/Post build, after the caller's block (NetConfig.requestInterceptor). */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
