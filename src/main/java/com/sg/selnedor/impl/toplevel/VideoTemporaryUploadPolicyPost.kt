/*
 * Posts to the given path in the caller's scope and awaits the reply parsed as a
 * VideoTemporaryUploadPolicyBean; the block fills in the request body.
 */
package com.sg.selnedor.impl.toplevel

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.sg.selnedor.api.bean.VideoTemporaryUploadPolicyBean

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postVideoTemporaryUploadPolicy(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): VideoTemporaryUploadPolicyBean? {
    return Post<VideoTemporaryUploadPolicyBean?>(path, tag, block).await()
}
