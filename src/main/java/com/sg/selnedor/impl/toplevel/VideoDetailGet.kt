/*
 * Sends a GET to the given path in the caller's scope and awaits the reply parsed as a
 * VideoDataBean.
 */
package com.sg.selnedor.impl.toplevel

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.sg.selnedor.api.bean.VideoDataBean

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getVideoDetail(path: String, tag: Any? = null, block: ((UrlRequest) -> Unit)? = null): VideoDataBean? {
    return Get<VideoDataBean?>(path, tag, block).await()
}
