/*
 * Forwards every EventSource call to the wrapped source, except that cancel first flags the
 * listener so the failure callback that follows stays silent.
 */
package com.sg.selnedor.impl.vm

import okhttp3.sse.EventSource

class SseEventSourceWrapper(
    private val eventSource: EventSource,
    private val eventSourceListener: SseEventSourceListener
) : EventSource by eventSource {
    
    override fun cancel() {
        // 先标记为主动取消
        eventSourceListener.markCancelled()
        // 然后调用原始的 cancel 方法
        eventSource.cancel()
    }
}
