// Stand-in for the HTTP library com.drake.net, which no registry here serves: writes the request
// log of LogRecordInterceptor to the Android log.
package com.drake.net.log

import android.util.Log

object LogRecorder {
    const val TAG = "NET_RECORDER"

    fun recordRequest(id: String, method: String, url: String, headers: String, body: String?) {
        Log.i(TAG, "[$id] --> $method $url\n$headers${body?.let { "\n$it" } ?: ""}")
    }

    fun recordResponse(id: String, code: Int, url: String, millis: Long, headers: String, body: String?) {
        Log.i(TAG, "[$id] <-- $code $url (${millis}ms)\n$headers${body?.let { "\n$it" } ?: ""}")
    }

    fun recordException(id: String, url: String, e: Throwable) {
        Log.i(TAG, "[$id] <-- FAILED $url: $e")
    }
}
