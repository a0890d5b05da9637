/*
 * Sends a GET request for a role style list within the caller's coroutine scope and suspends until
 * its parsed, nullable result arrives.
 */
package com.sg.vallator.impl.toplevel

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.sg.vallator.api.bean.RoleStyleListBean
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.roleStyleListGet(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): RoleStyleListBean? {
    return Get<RoleStyleListBean?>(path, tag, block).await()
}
