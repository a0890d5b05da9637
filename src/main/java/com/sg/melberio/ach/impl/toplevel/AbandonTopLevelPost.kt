/*
 * Sends a POST to the given path, letting the caller configure the body, and awaits a nullable
 * BlankModel result.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.abandonTopLevelPost(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): BlankModel? {
    return Post<BlankModel?>(path, tag, block).await()
}
