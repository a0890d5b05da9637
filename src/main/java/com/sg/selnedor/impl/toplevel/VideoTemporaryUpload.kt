/*
 * Posts to the given path in the caller's scope and awaits the raw OkHttp Response, which the
 * caller must close.
 */
package com.sg.selnedor.impl.toplevel

import com.drake.net.Post
import com.drake.net.request.BodyRequest

import kotlinx.coroutines.CoroutineScope

import okhttp3.Response

suspend fun CoroutineScope.postVideoTemporaryUpload(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): Response? {
    return Post<Response?>(path, tag, block).await()
}
