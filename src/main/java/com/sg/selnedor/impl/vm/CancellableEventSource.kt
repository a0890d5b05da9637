/*
 * Wraps an OkHttp EventSource so that cancel first marks the listener as cancelled, before the
 * underlying cancel can trigger onFailure, which then skips its error toast.
 */
package com.sg.selnedor.impl.vm

import okhttp3.Request
import okhttp3.sse.EventSource

/**
 * 可取消的 EventSource 包装类
 * 在取消时标记为取消状态
 */
class CancellableEventSource internal constructor(
    private val eventSource: EventSource,
    private val eventSourceListener: PolishTextSseListener
) : EventSource {
    override fun cancel() {
        // 标记为取消状态
        eventSourceListener.markCancelled()
        // 取消原始的 eventSource
        eventSource.cancel()
    }

    override fun request(): Request {
        return eventSource.request()
    }
}
