/*
 * Builds the form for an AI video chat message, records it and clears the picked picture, then
 * opens a streaming request once the device id arrives, with a listener that fills in the reply
 * bean.
 */
package com.sg.selnedor.impl.vm

import com.sg.melberio.api.getAccountProvider
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.constants.Constants
import com.sg.beldelix.Logger
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * 发送SSE请求
 */
internal fun AiVideoChatViewModel.sendMessageSSE(
    mapMessage: Map<String, String>?, msgTemp: String, data: String?,
    msgStatus: String?, refImage: List<String>?, refVideo: List<String>?,
    continueCreationUrl: String?,
    inspirationId: String?, streamId: String?,
) {
    // A non-null mapMessage is sent as given; otherwise the form is built and leaves out every
    // optional field that is null or empty.
    val formData = mapMessage ?: buildMap<String, String> {
        put("content", msgTemp)
        put("req_id", reqId)
        if (videoId.isNotEmpty()) {
            put("video_id", videoId)
        }
        if (!data.isNullOrEmpty()) {
            put("data", data)
        }
        if (!msgStatus.isNullOrEmpty()) {
            put("status", msgStatus)
        }
        if (!refImage.isNullOrEmpty()) {
            // Lists are comma-joined, so ["a", "b"] is sent as "a,b".
            put("ref_image", refImage.joinToString(","))
        }
        if (!refVideo.isNullOrEmpty()) {
            put("ref_video", refVideo.joinToString(","))
        }
        if (!continueCreationUrl.isNullOrEmpty()) {
            put("continue_creation_url", continueCreationUrl)
        }
        if (!inspirationId.isNullOrEmpty()) {
            put("inspiration_id", inspirationId)
        }
        if (!streamId.isNullOrEmpty()) {
            put("stream_id", streamId)
        }
        
        // model_key 参数
        if (_aiModelBean.value != null) {
            // A chosen model whose key is null still sends model_key as an empty string.
            put("model_key", _aiModelBean.value?.key ?: "")
        }
    }
    setSendMessage(formData)
    clearPicture() // 清除图片
    val lp = Ref.ObjectRef<MessageRootBean>()
    // Starts with an empty bean so the listener never sees an unset element; its own id keeps it
    // apart from the user's message added in the same millisecond.
    lp.element = MessageRootBean(id = UUID.randomUUID().toString())
    // The request starts only inside the oaid callback; with no account provider nothing is sent,
    // although the form was already recorded and the picture cleared.
    getAccountProvider()?.getOaid { oaid ->
        sendSseRequest(msgTemp, msgStatus, mapMessage = formData,
            lp = lp, oaidValue = oaid)
    }
}

/**
 * 发起SSE conn请求
 */
private fun AiVideoChatViewModel.sendSseRequest(
    msgTemp: String, msgStatus: String?, mapMessage: Map<String, String>?,
    lp: Ref.ObjectRef<MessageRootBean>, oaidValue: String?,
) {
    Logger.error("SSE发送的消息：$msgTemp——${msgStatus}")
    // A fixed endpoint path is appended to the shared base URL.
    val sseUrl = (Constants.BASE_URL
            + "animation/aimodel/api/v1/capacity/panel_mind_generate")
    // The listener merges each event into lp.element and shows it in the message list.
    val listener = SseEventSourceListener(System.currentTimeMillis(), this, lp)
    // A null mapMessage becomes an empty map, and the event source is stored together with its
    // listener through setEventSource.
    setEventSource(SseEventSourceWrapper(newSseEventSource(sseUrl, oaidValue, mapMessage.orEmpty(), listener), listener))
}
