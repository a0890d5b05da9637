/*
 * Consumes a server-sent event stream for one AI video chat reply. It folds each event into a
 * single message held in a shared Ref, and the view model's list is updated from that message.
 * onOpen only logs timing. onEvent parses each payload as ApiResponse<MessageDataBean>, drops
 * keep-alive style statuses, turns error payloads into a finished error message, and otherwise
 * merges fields over the current message before posting it to the list on Main. onFailure and
 * onClosed end the stream through releaseSSE. markCancelled, called by the wrapper's cancel, makes
 * a later failure silent.
 */
package com.sg.selnedor.impl.vm

import android.os.SystemClock

import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.sg.selnedor.api.bean.MessageDataBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.brisarex.utils.cleanText
import com.sg.quaroro.model.ApiResponse
import com.sg.quaroro.utils.MsgCoverUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.toJson

import java.util.UUID
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * msgUiData is shared with the caller, so every reassignment of its element here is visible
 * outside the listener. startTime is a wall-clock millisecond value that onOpen compares with
 * currentTimeMillis.
 */
class SseEventSourceListener(
    private val startTime: Long,
    private val viewModel: AiVideoChatViewModel,
    private val msgUiData: Ref.ObjectRef<MessageRootBean>
) : EventSourceListener() {
    
    /**
     * Volatile so that a cancel made on another thread is seen by the callback thread. It only
     * changes how onFailure reacts.
     */
    @Volatile
    private var isCancelled = false
    
    /**
     * Whichever of onFailure and onClosed runs first does the end-of-stream handling; the other
     * returns early, so releaseSSE runs at most once per listener.
     */
    private var isCompleted = false

    
    override fun onOpen(eventSource: EventSource, response: Response) {
        super.onOpen(eventSource, response)
        val endTime = System.currentTimeMillis()
        // Example: startTime 1000 and onOpen at 1350 logs 350ms, which covers everything up to the
        // arrival of the response headers.
        val duration = endTime - startTime
        val headers = response.headers.joinToString(";") { (name, value) -> "$name: $value" }
        Logger.error("SSE onOpen 回调, 总耗时: ${duration}ms, code: ${response.code}, headers: $headers")
        
    }
    
    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        super.onFailure(eventSource, t, response)
        
        if (isCompleted) {
            return
        }
        
        isCompleted = true
        
        // A user cancel still sets isCompleted first, so a later onClosed returns early. For a
        // cancelled stream, neither releaseSSE nor the failure UI runs from this listener.
        if (isCancelled) {
            Logger.error("SSE Connection cancelled by user")
            return
        }
        
        try {
            // peekBody reads a copy of the body without consuming the response. When there is no
            // response, the whole chain yields null.
            val responseString =  response?.peekBody(Long.MAX_VALUE)?.string()

            // An error body that does not parse as the envelope gives null instead of throwing, so
            // only the log line differs.
            val needReSelect = if (responseString != null) {
                try {
                    val type = object : TypeToken<ApiResponse<MessageDataBean>>() {}.type
                    Gson().fromJson<ApiResponse<MessageDataBean>>(responseString, type)
                } catch (_: Exception) {
                    null
                }
            } else null

            needReSelect?.let {
                
                // The mapped message only reaches the log line below, not the UI.
                it.message = MsgCoverUtils.errorMessage(it.code,it.message)
            }

            Logger.error("SSE请求失败onFailure：${toJson(needReSelect)}")
            viewModel.releaseSSE(eventSource)
            // UI handling is posted to Main after releaseSSE, since this callback runs off the main
            // thread.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                handleFailure(viewModel, t)
            }
        } catch (jsonException: Exception) {
            Logger.error("SSE请求失败onFailure：${toJson(null)}")
            viewModel.releaseSSE(eventSource)
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                handleFailure(viewModel, jsonException)
            }
        }
    }
    
    fun markCancelled() {
        isCancelled = true
    }
    
    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        super.onEvent(eventSource, id, type, data)
        Logger.error("SSE Event: type=$type, id=$id, data=$data")
        
        // Each event is parsed on its own. Malformed data gives null, and a null envelope then
        // fails the code != 0 check below and is handled as an error with no text.
        val needReSelect  =  try {
            val type = object : TypeToken<ApiResponse<MessageDataBean>>() {}.type
            Gson().fromJson<ApiResponse<MessageDataBean>>(data, type)
        } catch (_: Exception) {
            null
        }
        needReSelect?.let {

            it.message = MsgCoverUtils.errorMessage(it.code,it.message)
        }

        val messageDataBean =  needReSelect?.data

        // These statuses are dropped before the error check, so even a non-zero code paired with
        // one of them is ignored.
        if (messageDataBean?.status == "video_duration"|| messageDataBean?.status == "ping"|| messageDataBean?.status == "clear_context"){
            return
        }

        // A non-zero code ends the reply here, and so does status "error" with code 0.
        if (needReSelect?.code != 0 || messageDataBean?.status == "error"){
            val errorMsg = needReSelect?.data
            Logger.error("errorMsg：${toJson(errorMsg)}")
            Logger.error("msgUiData：${toJson(msgUiData.element)}")
            // Prefers data.error and falls back to data.msg when error is null or empty. For
            // example, error "" with msg "busy" gives "busy".
            val errors = if (errorMsg?.error.isNullOrEmpty()) errorMsg?.msg else errorMsg?.error
            if (!errors.isNullOrEmpty()) {
                viewModel._errorMessage.value = errors
            }

            errors?.takeIf { it.isNotEmpty() && (it.length > 0) }?.let {
                // The error text goes into the phase that was active: thinkError while thinking,
                // runningError while running. Otherwise thinkingContent is filled only if it was
                // null. done becomes true in each case.
                msgUiData.element = when {
                    msgUiData.element.isThinking -> msgUiData.element.copy(error = it, thinkError = it, done = true)
                    msgUiData.element.isRunning -> msgUiData.element.copy(error = it, runningError = it, done = true)
                    else -> msgUiData.element.copy(error = it, thinkingContent = msgUiData.element.thinkingContent ?: it, thinkError = it, done = true)
                }
            }
            // Captured before launching, so the Main coroutine shows this snapshot even if a later
            // event replaces msgUiData.element.
            val errorElement = msgUiData.element
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                handleErrorMessage(viewModel, errorElement)
            }

            return
        }
        var status = messageDataBean?.status  
        when (status){
            "generate_tip","vip_tip","credit_tip"-> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    showStatusTip(viewModel)
                }
                // A tip status restarts the reply with a fresh bean and a new random id. The merge
                // below therefore builds a new list entry instead of updating the previous one.
                msgUiData.element =  MessageRootBean(id = UUID.randomUUID().toString())
            }
        }
        
        viewModel.msgStatusCheck(messageDataBean)
        if (messageDataBean?.status == "video_generate") {
            val messageList = viewModel._messageList.value
            // Finds the newest video_panel message, read from the list off the main thread.
            // Nothing happens if there is none.
            val videoPanelMsg = messageList?.lastOrNull { it.status == "video_panel" }
            videoPanelMsg?.let { panelMsg ->

                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    updateVideoPanel(viewModel, panelMsg, messageDataBean)
                }
            }
        }
        messageDataBean?.let { itdata-> 

            if (!itdata.source_video_id.isNullOrEmpty()){
                viewModel.videoId = itdata.source_video_id!!
            }

            // The spec option is rebuilt when the panel has any of time range, ratio or style.
            // Missing parts print as "null": range 10 and ratio "16:9" with no style gives
            // "10s、16:9、null".
            var rule: OptionItemBean? =  if (itdata.panel?.total_time_range !=null || itdata.panel?.ratio.isNullOrEmpty().not() || itdata.panel?.style.isNullOrEmpty().not()){
                val totalTimeRange = itdata.panel?.total_time_range
                val ratio = itdata.panel?.ratio
                val style = itdata.panel?.style
                OptionItemBean( "规格",null,"${totalTimeRange}s、${ratio}、$style")
            }else{
                msgUiData.element.rule
            }

            var scripts = itdata.scripts ?: msgUiData.element.scripts

            if (status == "script_select" &&scripts !=null && scripts.isNotEmpty() ){
                // Appends a regenerate choice on every script_select event. The scripts come from
                // the event or, when the event has none, from the previous message.
                scripts = scripts + OptionItemBean( "不满意，重新生成","不满意，重新生成","不满意，重新生成", )
            }

            // Most fields take the event value and keep the previous value when the event's is
            // null, so partial events accumulate. status keeps its old value for running_over,
            // running and thinking. isRunning and isThinking are recomputed on every event.
            // completionTime resets to 0 unless the status is video_generate. While _isFirst is
            // true, scripts are always cleared, and questions are cleared outside the two video
            // statuses.
            msgUiData.element = msgUiData.element.copy(
                data = itdata.data ?: msgUiData.element.data,
                status =  if (itdata.status == "running_over" || itdata.status == "running" || itdata.status == "thinking") {msgUiData.element.status } else {status },
                cost = itdata.panel?.cost ?: msgUiData.element.cost,
                opening_line = itdata.opening_line?.cleanText()?: msgUiData.element.opening_line,
                msg = itdata.msg?.cleanText()?: msgUiData.element.msg,
                error = itdata.error?.cleanText()?: msgUiData.element.error,
                questions = if (status != "video_generate" && status != "video_panel" && viewModel._isFirst.value) null else itdata.questions ?: msgUiData.element.questions,
                role_assets = itdata.role_assets?: msgUiData.element.role_assets,
                storyboard_assets = itdata.storyboard_assets?: msgUiData.element.storyboard_assets,
                scene_assets = itdata.scene_assets?: msgUiData.element.scene_assets,
                scripts = if (viewModel._isFirst.value) null else  scripts,
                roles = itdata.panel?.role ?: msgUiData.element.roles,
                shots = itdata.panel?.scene?: msgUiData.element.shots,
                video_url = itdata.video_url?: msgUiData.element.video_url,
                video_id = itdata.video_id?: msgUiData.element.video_id,
                video_name = itdata.video_name?: msgUiData.element.video_name,
                shot_content = itdata.shot_content?: msgUiData.element.shot_content,
                completionTime = if (itdata.status == "video_generate") SystemClock.elapsedRealtime() else 0L,
                thinkingContent = itdata.thinkingContent?.let {  
                    // The text is appended, not replaced: previous "ab" plus chunk "c" gives
                    // "abc". cleanText applies only to the new chunk.
                    val result = (msgUiData.element.thinkingContent ?: "") + it.cleanText()
                    result
                } ?: msgUiData.element.thinkingContent ?: "",
                isRunning =  itdata.status != "running_over" && itdata.status != "video_generate",
                isThinking =  itdata.status != "running" && itdata.status != "running_over" && itdata.status != "video_generate",
                runningContent =  itdata.runningContent?.cleanText()?: msgUiData.element.runningContent ?: "",
                streamId = itdata.stream_id?: msgUiData.element.streamId,
                rule = rule,
            )

            // The first qualifying reply diverts its questions and scripts into
            // selectMessageRootBean and adds an is_aiauto prompt. isFirst is cleared on every
            // path, so later events skip this branch unless it is set again.
            if (status != "video_generate" && status != "video_panel" && viewModel._isFirst.value){
                if (!itdata.questions.isNullOrEmpty() || (scripts.isNullOrEmpty().not() )){
                    viewModel.isFirst = false

                    viewModel.selectMessageRootBean.value = MessageRootBean(  
                         status = status,
                         questions = itdata.questions,
                        scripts = scripts,
                        streamId = itdata.stream_id ?: msgUiData.element.streamId,
                     )
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        showFirstQuestions(viewModel)
                    }
                }else{
                    viewModel.isFirst = false
                }
            }     else{
                viewModel.isFirst = false
            }

            // Snapshot taken for the same reason as the error path: the launched coroutine must
            // not see later reassignments.
            val element = msgUiData.element
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                refreshMessageAfterFirst(viewModel, element)
            }
        }
    }
    
    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)
        // Skipped if onFailure already ran. A normal close refreshes account info before releasing
        // the stream.
        if (isCompleted) {
            return
        }
        isCompleted = true
        Logger.error("SSE Connection closed")
        viewModel.queryUserAccountInfoApi()
        viewModel.releaseSSE(eventSource)
    }
}

/** 连接失败：提示并恢复输入 */
private fun handleFailure(viewModel: AiVideoChatViewModel, t: Throwable?) {
    // A null or empty throwable message falls back to the generic network text.
    val msg = t?.message?.takeIf { it.isNotEmpty() } ?: "网络异常，请重试"
    viewModel._errorMessage.value = msg
    ToastUtils.toast(msg)
    viewModel.setInputVisible(true)
}

/** 出错的回复：带着错误显示出来，恢复输入 */
private fun handleErrorMessage(viewModel: AiVideoChatViewModel, element: MessageRootBean) {
    refreshMessageAfterFirst(viewModel, element)
    viewModel.setInputVisible(true)
}

/** 确认生成、积分不足、会员提示：刷新积分 */
private fun showStatusTip(viewModel: AiVideoChatViewModel) {
    viewModel.queryUserAccountInfoApi()
}

/** 视频开始生成：把视频信息记到分镜消息上 */
private fun updateVideoPanel(viewModel: AiVideoChatViewModel, panelMsg: MessageRootBean, data: MessageDataBean) {
    viewModel.updateMessage(
        panelMsg,
        panelMsg.copy(video_id = data.video_id ?: panelMsg.video_id, video_name = data.video_name ?: panelMsg.video_name,
            video_url = data.video_url ?: panelMsg.video_url)
    )
}

/** 首轮的问题先不展示，问用户是自己选还是交给 AI（is_aiauto） */
private fun showFirstQuestions(viewModel: AiVideoChatViewModel) {
    viewModel.addMessage(MessageRootBean(id = UUID.randomUUID().toString(), status = "is_aiauto"))
}

/** 进行中的回复：已在列表里就更新，否则加到末尾 */
private fun refreshMessageAfterFirst(viewModel: AiVideoChatViewModel, element: MessageRootBean) {
    // The lookup is by id, so a bean given a new id by the tip branch is appended rather than
    // merged.
    val old = viewModel.getMessage(element.id)
    if (old != null) viewModel.updateMessage(old, element) else viewModel.addMessage(element)
}
