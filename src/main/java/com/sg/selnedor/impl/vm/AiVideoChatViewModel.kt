/*
 * Holds the state of the AI video chat screens as StateFlows for the UI to collect. Every mutator
 * assigns a new value instead of changing the current one in place, so each change is emitted. A
 * user message is first appended locally, and then a form is posted over SSE through
 * newSseEventSource. Only one stream is tracked in eventSource: releaseSSE lets go of a finished
 * stream, and cancelSSE stops the current one. Reply statuses go through msgStatusCheck, which
 * shows or hides the input and starts video polling. Polling keeps a single scope and caches the
 * video id so it can resume later, and videoGeneratedSuccess clears that cached id.
 */
package com.sg.selnedor.impl.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.NetCoroutineScope
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.VestUtils
import com.sg.beldelix.appVersionName
import com.sg.beldelix.toJson
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.brisarex.constants.Constants
import com.sg.melberio.api.getAccountProvider
import com.sg.quaroro.api.ApiManager
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageDataBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.selnedor.api.bean.VideoExampleBean
import com.sg.selnedor.impl.AIVideoSourceEnum
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.selnedor.impl.toplevel.getVideoExampleListTopLevel
import com.sg.selnedor.impl.toplevel.queryAiModelListApiTopLevel
import com.sg.um.UmManager
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.zenberix.PermissionsUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * AI 视频对话页（新对话、同款创作、历史记录）共用的 ViewModel：消息列表、SSE 发送与接收、视频轮询与下载、模型、图片和 @ 资产
 */
class AiVideoChatViewModel : ViewModel() {

    // ---- ids ----
    var reqId: String = ""
        private set
    var videoId: String = ""
    var source: AIVideoSourceEnum = AIVideoSourceEnum.AI_VIDEO_CHAT
    var chatPageIndex = 1

    /**
     * This is the only way to change reqId from outside, because the property's own setter is
     * private.
     */
    fun setReqId(reqId: String) {
        this.reqId = reqId
    }

    /**
     * A var named videoId already gets a JVM setter called setVideoId(String). Renaming this
     * function on the JVM avoids a clash between the two signatures.
     */
    @JvmName("updateVideoId")
    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    // ---- messages ----
    internal val _messageList = MutableStateFlow<List<MessageRootBean>?>(null)
    val messageList = _messageList.asStateFlow()

    fun setMessageList(list: List<MessageRootBean>?) {
        _messageList.value = list
    }

    fun addMessage(message: MessageRootBean) {
        // orEmpty lets the first message start a list even while the value is still null.
        // Appending builds a new list, so the StateFlow emits.
        _messageList.value = _messageList.value.orEmpty() + message
    }

    fun updateMessage(old: MessageRootBean, new: MessageRootBean) {
        // Every message whose id equals old.id is replaced. A null list stays null, and a list
        // with no match keeps the same content.
        _messageList.value = _messageList.value?.map { if (it.id == old.id) new else it }
    }

    /**
     * Returns the first message with an equal id, or null when nothing matches or the list is
     * unset.
     */
    fun getMessage(id: String?): MessageRootBean? = _messageList.value?.find { it.id == id }

    fun removeMessage(message: MessageRootBean) {
        // Every message sharing this id is removed, not just one of them.
        _messageList.value = _messageList.value?.filter { it.id != message.id }
    }

    fun removeLastMessage() {
        // dropLast on an empty list gives an empty list, and a null list stays null.
        _messageList.value = _messageList.value?.dropLast(1)
    }

    // ---- flags the screens read ----
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    internal val _isLoadingTip = MutableStateFlow(false)
    val isLoadingTip = _isLoadingTip.asStateFlow()
    private val _isInputVisible = MutableStateFlow(true)
    val isInputVisible = _isInputVisible.asStateFlow()
    private val _isAutoGenerate = MutableStateFlow(false)
    val isAutoGenerate = _isAutoGenerate.asStateFlow()
    private val _isVideoErrorShow = MutableStateFlow(false)
    val isVideoErrorShow = _isVideoErrorShow.asStateFlow()
    private val _isShowVideoSuccessNotice = MutableStateFlow(false)
    val isShowVideoSuccessNotice = _isShowVideoSuccessNotice.asStateFlow()
    /**
     * The initial value comes from the locally cached account, and is null when there is no
     * provider or no cached info.
     */
    private val _pointsAmount = MutableStateFlow<Float?>(getAccountProvider()?.getUserAccountInfoLocal()?.totalCredit)
    val pointsAmount = _pointsAmount.asStateFlow()
    private val _quickOptions = MutableStateFlow<List<VideoExampleBean>?>(null)
    val quickOptions = _quickOptions.asStateFlow()
    private val _imageMenuSelectList = MutableStateFlow(
        listOf(
            ImageMenuTypeEnum.MY_ASSETS,
            ImageMenuTypeEnum.ALBUM_UPLOAD,
            ImageMenuTypeEnum.CAMERA,
            ImageMenuTypeEnum.IMAGE_GROUP,
            ImageMenuTypeEnum.AI_CREATE
        )
    )
    val imageMenuSelectList = _imageMenuSelectList.asStateFlow()
    /**
     * This is a counter rather than a flag. A StateFlow skips a value equal to the current one, so
     * incrementing makes every request emit.
     */
    private val _scrollToBottomTrigger = MutableStateFlow(0)
    val scrollToBottomTrigger = _scrollToBottomTrigger.asStateFlow()
    internal val _refreshEnabled = MutableStateFlow(false)
    val refreshEnabled = _refreshEnabled.asStateFlow()
    private val _isAiModelSelectShow = MutableStateFlow(true)
    val isAiModelSelectShow = _isAiModelSelectShow.asStateFlow()
    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()
    private val _userInputContent = MutableStateFlow("")
    val userInputContent = _userInputContent.asStateFlow()
    private val _vipTypeMessage = MutableStateFlow<Pair<MessageRootBean, ChooseResultBean>?>(null)
    val vipTypeMessage = _vipTypeMessage.asStateFlow()

    /** 首轮回复的问题或剧本先放在这里，用户选择“自己参与 / 交给AI”后再展示 */
    val selectMessageRootBean = MutableStateFlow<MessageRootBean?>(null)

    /** 是否还没收到本会话的第一条回复 */
    internal val _isFirst = MutableStateFlow(true)
    /**
     * Backed by _isFirst so that screens can collect it, while this code reads and writes it as a
     * plain Boolean.
     */
    var isFirst: Boolean
        get() = _isFirst.value
        set(value) {
            _isFirst.value = value
        }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setInputVisible(visible: Boolean) {
        _isInputVisible.value = visible
    }

    fun setAutoGenerate(autoGenerate: Boolean) {
        _isAutoGenerate.value = autoGenerate
    }

    fun showVideoError(show: Boolean) {
        _isVideoErrorShow.value = show
    }

    fun showVideoSuccessNotice(show: Boolean) {
        _isShowVideoSuccessNotice.value = show
    }

    /**
     * A property named isFirst gets a JVM setter called setFirst(boolean), which would clash with
     * this function; the JvmName rename avoids that.
     */
    @JvmName("updateFirst")
    fun setFirst(first: Boolean) {
        isFirst = first
    }

    fun setAiModelSelectShow(show: Boolean) {
        _isAiModelSelectShow.value = show
    }

    fun setVipTypeMessage(pair: Pair<MessageRootBean, ChooseResultBean>?) {
        _vipTypeMessage.value = pair
    }

    fun triggerScrollToBottom() {
        _scrollToBottomTrigger.value++
    }

    // ---- points ----
    /** 积分取本地缓存的账户信息（账户信息更新后会发 update_user_account_info） */
    fun refreshUserAccountInfo() {
        // Reads only the local cache and makes no request. It yields null when there is no account
        // provider.
        _pointsAmount.value = getAccountProvider()?.getUserAccountInfoLocal()?.totalCredit
    }

    /** 向服务器查询账户信息，缓存后再刷新积分 */
    internal fun queryUserAccountInfoApi() {
        // The refresh runs after the account call inside the same coroutine. With no provider, the
        // call is skipped and the refresh then reads null.
        scopeNetLife {
            getAccountProvider()?.userAccountInfoApi()
            refreshUserAccountInfo()
        }
    }

    // ---- models ----
    internal val _aiModelBean = MutableStateFlow<AIModelBean?>(null)
    val aiModelBean = _aiModelBean.asStateFlow()
    private val _aiModelList = MutableStateFlow<List<AIModelBean>>(emptyList())
    val aiModelList = _aiModelList.asStateFlow()

    /** 取缓存的模型（MMKV key_ai_model） */
    fun getAiModel() {
        // Replaces the current model with the cached one, which may be null and would clear the
        // selection.
        _aiModelBean.value = AIChatChatCacheUtils.getAiModel()
    }

    fun setAIModelData(model: AIModelBean?) {
        _aiModelBean.value = model
    }

    /** 模型列表；没有选过模型时默认第一个，并像选中的一样存下 */
    fun requestAiModelList() {
        scopeNetLife {
            // A null response is treated as an empty list: the options become empty and the
            // selection is left unchanged.
            val list = queryAiModelListApiTopLevel().orEmpty()
            _aiModelList.value = list
            // A default is applied only when nothing is selected. For example, with no cached
            // model and a list [m1, m2], m1 is selected and cached. An empty list leaves the
            // selection null.
            if (_aiModelBean.value == null) list.firstOrNull()?.let {
                _aiModelBean.value = it
                AIChatChatCacheUtils.putAiModel(it)
            }
        }
    }

    // ---- inspirations ----
    fun getVideoExampleList() {
        scopeNetLife {
            // The name of each example becomes both its title and its content. A null list from
            // the response sets quickOptions to null.
            _quickOptions.value = getVideoExampleListTopLevel().list?.map { VideoExampleBean(title = it.name, content = it.name, id = it.id) }
        }
    }

    // ---- pictures ----
    val selectedImages = MutableStateFlow<MutableList<MessagePictureBean>>(mutableListOf())

    fun addPicture(picture: MessagePictureBean) {
        // Each call builds a new MutableList. Changing the exposed list in place would keep the
        // same reference, and the StateFlow would not emit.
        selectedImages.value = (selectedImages.value + picture).toMutableList()
    }

    fun addPictureDistinct(picture: MessagePictureBean) {
        // Duplicates are detected by url only, so two pictures with the same url count as one.
        if (selectedImages.value.none { it.url == picture.url }) addPicture(picture)
    }

    fun removePicture(index: Int) {
        // An index outside the list removes nothing.
        selectedImages.value = selectedImages.value.filterIndexed { i, _ -> i != index }.toMutableList()
    }

    fun removePictureByUrl(url: String?) {
        // Removes every picture with this url, including duplicates that were added through
        // addPicture.
        selectedImages.value = selectedImages.value.filter { it.url != url }.toMutableList()
    }

    fun clearPicture() {
        selectedImages.value = mutableListOf()
    }

    // ---- mentions ----
    internal val _mentionAssetList = MutableStateFlow<List<AssetItemBean>>(emptyList())
    val mentionAssetList = _mentionAssetList.asStateFlow()

    fun queryMentionAssets(assetType: Int, keyword: String?) {
        // A null keyword is sent as an empty string.
        scopeNetLife { queryMentionAssetsCoroutine(assetType, keyword.orEmpty()) }
    }

    // ---- sending ----
    private var lastSendMessage: Map<String, String>? = null
    private var eventSource: EventSource? = null

    /**
     * Saves the form so that resendMessage can replay it.
     */
    internal fun setSendMessage(formData: Map<String, String>) {
        lastSendMessage = formData
    }

    /** 用户输入：带上已选的图片、视频，作为普通对话发出 */
    fun sendMessage(content: String, videoUrl: String? = null) {
        // The images are copied with toList, so the message keeps a snapshot of the current
        // selection. The selection itself is not cleared here.
        addMessage(MessageRootBean(status = "ai_conversation", msg = content, isFromUser = true, images = selectedImages.value.toList()))
        // The optional video URL is forwarded as continueCreationUrl.
        sendMessageSSE(content, continueCreationUrl = videoUrl)
    }

    /**
     * 发一条消息给 AI：status 为所回复消息的状态，exampleId 为选中的灵感（inspiration_id）
     */
    fun sendMessageSSE(
        content: String?,
        status: String? = null,
        data: String? = null,
        streamId: String? = null,
        exampleId: String? = null,
        continueCreationUrl: String? = null,
    ) {
        // The selection is split by mimeType. For example, [image a, video b, image c] sends
        // images [a, c] and videos [b]; pictures of any other type are dropped.
        val pictures = selectedImages.value
        sendMessageSSE(
            null, content.orEmpty(), data, status,
            pictures.filter { it.mimeType == MimeTypeEnum.TYPE_IMAGE }.map { it.url },
            pictures.filter { it.mimeType == MimeTypeEnum.TYPE_VIDEO }.map { it.url },
            continueCreationUrl, exampleId, streamId,
        )
    }

    /** 重新发送上一次的表单 */
    fun resendMessage() {
        val last = lastSendMessage ?: return
        // Does nothing if no form has been saved. Content and status are read back from the form's
        // "content" and "status" keys, the form itself is passed first, and every other field is
        // null.
        sendMessageSSE(last, last["content"].orEmpty(), null, last["status"], null, null, null, null, null)
    }

    /** SSE 请求：POST 表单，头部与普通请求相同（token、设备、AppId、版本） */
    internal fun newSseEventSource(url: String, oaid: String?, formData: Map<String, String>, listener: EventSourceListener): EventSource {
        // The form fields become a url-encoded POST body. X-DEVICE carries the JSON of the oaid
        // and the Android id, each defaulting to "" when null, and the header itself is "" when
        // serialization returns null.
        val builder = Request.Builder().url(url)
            .header("Accept", "text/event-stream")
            .header("X-VER", appVersionName() ?: "1.0.0")
            .header("X-DEVICE", SseRequestParams(oaid.orEmpty(), UmManager.getAndroidId(ApplicationUtils.context).orEmpty()).toJson() ?: "")
            .post(FormBody.Builder().apply { formData.forEach { (k, v) -> add(k, v) } }.build())
        // X-APPID is set only for a non-empty app id, and Authorization only when a token exists.
        VestUtils.getAppAppId().takeIf { it.isNotEmpty() }?.let { builder.header("X-APPID", it) }
        getAccountProvider()?.getUserToken()?.let { builder.header("Authorization", "Bearer $it") }
        // OkHttp's factory starts the request right away, and events are delivered to the
        // listener.
        return EventSources.createFactory(ApiManager.sseClient).newEventSource(builder.build(), listener)
    }

    internal fun setEventSource(source: EventSource?) {
        eventSource = source
    }

    /** [source] 的流已结束：还是当前的流就放开它，已被新的流替换则不动新的流 */
    internal fun releaseSSE(source: EventSource) {
        // Each stream has its own Request instance, built in newSseEventSource, so reference
        // equality tells an old stream from its replacement.
        if (eventSource?.request() === source.request()) eventSource = null
    }

    /** 停止当前的 SSE；delayMillis 后回调 */
    fun cancelSSE(delayMillis: Long, onCloseCallBack: () -> Unit) {
        // The stream is cancelled and cleared right away. The callback waits on viewModelScope, so
        // it never runs if the ViewModel is cleared before the delay ends.
        eventSource?.cancel()
        eventSource = null
        viewModelScope.launch {
            delay(delayMillis)
            onCloseCallBack()
        }
    }

    /** 根据回复的状态更新页面：生成视频时开始轮询，需要用户输入时显示输入框 */
    internal fun msgStatusCheck(bean: MessageDataBean?) {
        // A null bean or a null status changes nothing.
        val status = bean?.status ?: return
        viewModelScope.launch {
            when (status) {
                "thinking", "running" -> setInputVisible(false)
                "video_generate" -> {
                    setInputVisible(false)
                    // A missing or empty video_id keeps the input hidden without starting a poll.
                    bean.video_id?.takeIf { it.isNotEmpty() }?.let { pollingQueryVideoStatus(it) }
                }
                else -> setInputVisible(true)
            }
        }
    }

    fun imThinking() {
        setInputVisible(true)
    }

    /** 选择结果的文字：有 key 时为 “key：value”，多项换行 */
    fun getContentFromMap(map: Map<String, String>?): String =
        map.orEmpty().entries.joinToString("\n") { (k, v) -> if (k.isEmpty()) v else "$k：$v" }

    // ---- polish ----
    fun polishTextApi(content: String, callback: (String) -> Unit) {
        _isLoadingTip.value = true
        val listener = PolishTextSseListener(System.currentTimeMillis(), "", { callback(it.toString()) }, this)
        // The request is built inside the oaid callback. If the call chain yields null, for
        // instance with no account provider, the loading tip is turned off, because no request
        // will end it.
        getAccountProvider()?.getOaid { oaid ->
            CancellableEventSource(
                newSseEventSource(Constants.BASE_URL + "animation/aimodel/api/v1/capacity/panel_mind_optimize", oaid, mapOf("content" to content), listener),
                listener
            )
        } ?: run { _isLoadingTip.value = false }
    }

    // ---- continue creation ----
    fun continueCreation(context: Context, videoId: String?, videoUrl: String?, msgStatus: String?, streamId: String?) {
        // Both the id and the URL are required; otherwise nothing happens and loading stays off.
        if (videoId.isNullOrEmpty() || videoUrl.isNullOrEmpty()) return
        setLoading(true)
        scopeNetLife {
            // The task gets the ViewModel so it can act on it. A failure caught below only resets
            // the loading flag.
            ContinueCreationTask(context, videoId, videoUrl, this@AiVideoChatViewModel, msgStatus, streamId).execute()
        }.catch { setLoading(false) }
    }

    fun sendContinueCreation(url: String, msgStatus: String?, streamId: String?) {
        // The URL goes on its own line after the prompt text. sendMessageSSE also attaches any
        // pictures currently selected.
        val content = "继续创作这个视频：\n$url"
        addMessage(MessageRootBean(status = "ai_conversation", msg = content, isFromUser = true))
        sendMessageSSE(content, msgStatus, streamId = streamId, continueCreationUrl = url)
    }

    // ---- videos ----
    internal var scope: NetCoroutineScope? = null

    /** 视频生成中：记下 id（首页据此恢复轮询），每 30 秒查一次状态 */
    fun pollingQueryVideoStatus(videoId: String) {
        // The id is cached first so polling can resume later. Any earlier poll is cancelled, so at
        // most one runs at a time.
        AIChatChatCacheUtils.putVideoId(videoId)
        scope?.cancel()
        scope = scopeNetLife { pollingQueryVideoStatusCoroutine(videoId) }
    }

    fun cancelQueryVideoStatus() {
        scope?.cancel()
        // Clearing the scope is what allows checkLastMessageStatus to start polling again.
        scope = null
    }

    internal fun videoGeneratedSuccess() {
        // Only the cached id is removed here; the polling scope is left as it is.
        AIChatChatCacheUtils.removeVideoId()
        setInputVisible(true)
        showVideoSuccessNotice(true)
    }

    /** 回到页面时：最后一条是生成中的视频就继续轮询 */
    fun checkLastMessageStatus() {
        val last = _messageList.value?.lastOrNull() ?: return
        val id = last.video_id
        // All four conditions must hold. For example, a last message with status "video_generate",
        // video_id "v1", no video_url and no active scope resumes polling for "v1"; an active
        // scope stops it from starting a second poll.
        if (last.status == "video_generate" && !id.isNullOrEmpty() && last.video_url.isNullOrEmpty() && scope == null) {
            pollingQueryVideoStatus(id)
        }
    }

    fun getVideoWaterMarkInfo(videoId: String, callBack: (VideoDownloadInfoBean?) -> Unit) {
        // The callback is handed to the task, which reports the download info, possibly null.
        scopeNetLife { VideoWaterMarkInfoTask(callBack, videoId).execute() }
    }

    fun downloadVideo(
        context: Context,
        videoUrl: String,
        videoName: String,
        videoId: String,
        downloadCredit: Int?,
        isDownload: Boolean,
        isHaveWater: Boolean,
        callback: (Boolean, String?, File?) -> Unit
    ) {
        // The loading flag and the download start only inside the permission callback.
        PermissionsUtils.requestWriteExternalStoragePermissions(context) {
            setLoading(true)
            scopeNetLife {
                DownloadVideoTask(context, videoId, videoUrl, videoName, downloadCredit, isDownload, isHaveWater, this@AiVideoChatViewModel, callback).execute()
            }.catch {
                setLoading(false)
                callback(false, it.message, null)
            }
        }
    }

    /** 保存成功后：提示下一步（继续创作、发布等） */
    fun downloadVideoCompleted(path: String, videoUrl: String, videoName: String, videoId: String) {
        // Appends a local tip message that carries the saved path and the video's URL, name and
        // id.
        addMessage(
            MessageRootBean(
                status = "video_download_next_tip", exportPath = path, video_url = videoUrl,
                video_name = videoName, video_id = videoId
            )
        )
        // Updates the credit display from the local cache only.
        refreshUserAccountInfo()
    }

    // ---- history ----
    fun loadMoreHistoricalData(reqId: String?, callBack: (() -> Unit)?) {
        // Without a reqId no request is made. The callback still runs, so the caller learns that
        // the load has ended; it also runs on failure.
        if (reqId.isNullOrEmpty()) {
            callBack?.invoke()
            return
        }
        scopeNetLife { loadMoreHistoricalDataCoroutine(reqId, callBack) }.catch { callBack?.invoke() }
    }

    fun share() {
        // Runs in a coroutine tied to the ViewModel.
        scopeNetLife { shareAiVideoChat() }
    }
}
