/*
 * Handles a server-sent event stream that returns polished text. Each event is parsed as an
 * ApiResponse, its content is parsed again into an output bean, and the cleaned output is merged
 * into contentResult before being passed to callback. Failures become toasts.
 * CancellableEventSource calls markCancelled before cancelling, so a later onFailure sees the flag
 * and only logs. isCompleted lets onFailure and onClosed do their end-of-stream work at most once
 * between them.
 */
package com.sg.selnedor.impl.vm

import com.google.gson.Gson
import com.solravia.selvanex.mergeOutput
import com.sg.selnedor.api.bean.PanelMindOptimizeBean
import com.sg.brisarex.utils.cleanText
import com.sg.quaroro.model.ApiResponse
import com.sg.quaroro.utils.MsgCoverUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class PolishTextSseListener(
    private val startTime: Long,
    private val contentResult: String,
    private val callback: (CharSequence) -> Unit,
    private val viewModel: AiVideoChatViewModel,
) : EventSourceListener() {

    /**
     * This is volatile because markCancelled may run on a different thread from the OkHttp
     * callbacks that read the flag.
     */
    @Volatile
    private var isCancelled = false
    /**
     * Only onFailure and onClosed set or check this; onEvent ignores it.
     */
    private var isCompleted = false

    fun markCancelled() {
        isCancelled = true
    }

    override fun onOpen(eventSource: EventSource, response: Response) {
        super.onOpen(eventSource, response)
        // Pairs are joined with ";", e.g. "content-type: text/event-stream;x-a: 1".
        val headers = response.headers.joinToString(separator = ";", transform = HeaderPairFormatter)
        val endTime = System.currentTimeMillis()
        // This is the time in milliseconds from startTime until the response opened.
        val timeConsumed = endTime - startTime
        Logger.error("SSE onOpen 回调, 总耗时: ${timeConsumed}ms, code: ${response.code}, headers: $headers")
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        super.onEvent(eventSource, id, type, data)
        Logger.error("SSE Event: type=$type, id=$id, data=$data")

        // Malformed JSON gives null, which leads to the failure branch below with the default
        // message.
        val sseResponse: ApiResponse<PanelMindOptimizeBean>? = try {
            Gson().fromJson(data, PanelMindOptimizeResponseType().type)
        } catch (_: Exception) {
            null
        }
        sseResponse?.message = MsgCoverUtils.errorMessage(sseResponse?.code, sseResponse?.message)
        val optimizeBean = sseResponse?.data
        // Only the status "success" counts; any other status, or missing data, is shown as a
        // failure toast.
        if (optimizeBean?.status == "success") {
            val result = optimizeBean?.content

            val outputBean: PanelMindOptimizeBean.OutputBean? = if (result != null) {
                try {
                    Gson().fromJson(result, PanelMindOutputBeanType().type)
                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }
            // outputContent is null when content is missing or cannot be parsed, and mergeOutput
            // still receives it.
            val outputContent = outputBean?.output?.cleanText()
            val updatedTweet = contentResult.mergeOutput(outputContent)
            //优化成功 返回
            if (updatedTweet.isNotEmpty()) {
                callback.invoke(updatedTweet)
            }
        } else {
            //优化失败 消息弹出
            val errorMsg = optimizeBean?.error ?: "优化失败, 请重试..."
            ToastUtils.toast(errorMsg)
        }
        // This runs for every event, so the loading tip is cleared after the first event whether
        // it succeeded or failed.
        viewModel._isLoadingTip.value = false
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        super.onFailure(eventSource, t, response)

        // 防止重复处理
        if (isCompleted) return
        isCompleted = true

        // 用户取消连接
        if (isCancelled) {
            Logger.error("SSE Connection cancelled by user")
            return
        }

        try {
            // peekBody copies the body without consuming it; a body that cannot be parsed gives
            // null, so the default message is shown.
            val failureResponse = response?.peekBody(Long.MAX_VALUE)?.string()?.let { errorBody ->
                try {
                    Gson().fromJson<ApiResponse<PanelMindOptimizeBean>?>(errorBody, PanelMindOptimizeFailureResponseType().type)

                } catch (_: Exception) {
                    null
                }
            }
            failureResponse?.message = MsgCoverUtils.errorMessage(failureResponse?.code, failureResponse?.message)
            ToastUtils.toast(failureResponse?.message ?: "优化失败, 请重试...")
            viewModel._isLoadingTip.value = false
        } catch (_: Exception) {
            // The loading flag is still cleared if reading or converting the error body throws.
            viewModel._isLoadingTip.value = false
        }
    }

    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)
        // This is skipped when onFailure has already run, so the close is logged and the flag
        // cleared only once.
        if (!isCompleted) {
            isCompleted = true

            Logger.error("SSE Connection closed")
            viewModel._isLoadingTip.value = false
        }
    }
}
