package com.sg.selnedor.impl.toplevel

import com.drake.net.Get
import com.sg.selnedor.api.bean.AIChatListBean
import com.sg.selnedor.api.bean.AIModelListBean
import com.sg.selnedor.api.bean.ChatHistoryRecordBean
import com.sg.selnedor.api.bean.VideoDataBean
import kotlinx.coroutines.coroutineScope

suspend fun queryChatHistoryRecordTopLevel(
    page: Int,
    pageSize: Int,
    reqId: String
): ChatHistoryRecordBean {
    // Get only runs inside a CoroutineScope, so this scope hosts the request; it returns once the
    // call ends and cancels it if the caller is cancelled.
    return coroutineScope {
        val path =
            "animation/aimodel/api/v1/capacity/panel_mind_chat_history_record/$page/$pageSize/"
        val deferredCall = Get<ChatHistoryRecordBean>(path) {
            // req_id goes in the query string, while page and pageSize are path segments.
            param("req_id", reqId)
        }
        // await rethrows any request or parsing failure to the caller.
        deferredCall.await()
    }
}

suspend fun queryChatListTopLevel(
    page: Int
): AIChatListBean {
    return coroutineScope {
        val path = "animation/aimodel/api/v1/capacity/panel_mind_chat_record_list/$page/"
        val deferredCall = Get<AIChatListBean>(path)
        deferredCall.await()
    }
}

suspend fun queryAiModelListApiTopLevel(): AIModelListBean {
    return coroutineScope {
        val path = "animation/aimodel/api/v1/capacity/panel_mind_list/"
        val deferredCall = Get<AIModelListBean>(path)
        deferredCall.await()
    }
}

suspend fun queryVideoListStatusTopLevel(
    aiChatId: String
): VideoDataBean {
    return coroutineScope {
        val path = "animation/aimodel/api/v1/capacity/panel_mind_chat_status/$aiChatId/"
        val deferredCall = Get<VideoDataBean>(path)
        deferredCall.await()
    }
}
