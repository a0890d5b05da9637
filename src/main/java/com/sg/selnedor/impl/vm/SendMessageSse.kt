package com.sg.selnedor.impl.vm

import com.sg.melberio.api.getAccountProvider
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.constants.Constants
import com.sg.quaroro.api.ApiManager
import com.sg.beldelix.Logger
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
    // A non-null mapMessage is sent as it is, so none of the fields built below (req_id, video_id,
    // model_key) are added to it.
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
            // Lists go out as one comma-joined value, e.g. ["a.png", "b.png"] becomes
            // "a.png,b.png".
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
            // model_key is sent as an empty string when a model is selected but has no key.
            put("model_key", _aiModelBean.value?.key ?: "")
        }
    }
    setSendMessage(formData)
    // These run before the oaid lookup, so they still take effect if accountProvider is null and
    // no request is made.
    clearPicture() // 清除图片
    val lp = Ref.ObjectRef<MessageRootBean>()
    // Starts with an empty bean so the callbacks reading lp.element.data never see an unset
    // element.
    lp.element = MessageRootBean()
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
    lp: Ref.ObjectRef<MessageRootBean>, oaidValue: String,
) {
    Logger.error("SSE发送的消息：$msgTemp——${msgStatus}")
    val sseUrl = (Constants.BASE_URL
            + "animation/aimodel/api/v1/capacity/panel_mind_generate")
    // The connection is kept so onFailure can record its lastError on it.
    setCurrentSseConnection(ApiManager.sseExecute(httpUrl = sseUrl, mapMessage = mapMessage, oaidValue = oaidValue, lp,
        broadJob = { _, message ->
            message.run {
                setBroadCastJobId(this.jobId)
                Logger.error("took this=${this.took}, ${this.jobId}, .....")
            }
        }, listener = { jobId, response ->
            Logger.error("after append${response}")
            setChatStatus(true)
            // 检查 currentAiMessage 是否为空
            if (currentAiMessage == null) {
                // Undo the busy status set just above, since no message will be appended.
                setChatStatus(false)
                Logger.error("currentAiMessage is null, streaming may have been stopped")
                return@sseExecute
            }
            
            appendAiMessage(currentAiMessage!!, jobId, lp.element.data,
                lp.element.data?.time_cost, lp.element.data?.input_tokens?.toString(),
                lp.element.data?.output_tokens?.toString(),
                lp.element.data?.model, isLastResponse = false, selectedImage = response.data?.cover_url ?: "",
                selectedVideo = response.data?.content_url ?: "")
        }, complete = { jobId, response ->
            Logger.error("complete SSE SSE ")
            setChatStatus(false)
            
            // 检查 currentAiMessage 是否为空
            if (currentAiMessage == null) {
                Logger.error("currentAiMessage is null, cannot complete SSE")
                return@sseExecute
            }
            
            // 检查 currentAiMessage 是否已完成，避免重复完成
            if (currentAiMessage?.status == "complete") {
                Logger.error("SSE already completed, ignoring duplicate completion event")
                return@sseExecute
            }
            
            appendAiMessage(
                currentAiMessage!!, jobId, lp.element.data,
                lp.element.data?.time_cost, lp.element.data?.input_tokens?.toString(),
                lp.element.data?.output_tokens?.toString(),
                lp.element.data?.model, isLastResponse = true, isGenerateComplete = response.isGenerateComplete(), selectedImage = response.data?.cover_url ?: "",
                selectedVideo = response.data?.content_url ?: ""
            )
            requestAchievementAndGuide()
        }, onFailure = { errorMsg ->
            setChatStatus(false)
            setPlayImage(false)
            Logger.error("errorMsg SSE SSE $errorMsg")
            getCurrentSseConnection()?.lastError = errorMsg
            onSendError(msgTemp)
        }
    ))
}
