/*
 * Reads the whole response body as UTF-8 from a cloned buffer, so the body stays unconsumed and
 * readable afterwards.
 */
@file:JvmName("ApiManagerKt")

package com.sg.quaroro.api

import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * 从 ResponseBody 中获取完整内容
 */
fun getBodyFromResponse(responseBody: ResponseBody): String {
    val source: BufferedSource = responseBody.source()
    source.request(Long.MAX_VALUE)
    val buffer: Buffer = source.buffer.clone()
    return buffer.readString(Charsets.UTF_8)
}
