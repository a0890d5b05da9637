/*
 * Renders the shared AI video chat screen: it collects the view model's state flows and builds
 * remembered callbacks that turn user actions into view model calls or navigation. It passes all
 * of them to AIVideoChatComponent, then layers notices, dialogs and a loading overlay on top.
 * Choice buttons on messages go through one dispatcher that records the choice and then acts per
 * choose type, often by adding a user bubble and sending the same text with sendMessageSSE. A
 * video download passes through watermark info, an optional confirm popup and an optional tip,
 * carried by local remembered state.
 */
package com.sg.selnedor.impl.component

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sg.melberio.api.navigateToTaskPointsCenterPage
import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.api.bean.NotSatisfiedItemBean
import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.selnedor.api.bean.VideoErrorEnum
import com.sg.selnedor.api.bean.VideoErrorItemBean
import com.sg.selnedor.api.bean.VideoExampleBean
import com.sg.selnedor.api.navigateToAIVideoMediaPage
import com.sg.selnedor.api.navigateToPublishVideo
import com.sg.selnedor.impl.AIVideoSourceEnum
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.selnedor.impl.component.mention.MentionSendResult
import com.sg.selnedor.impl.vm.AiVideoChatViewModel
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.brisarex.components.BottomImageMenuSelectComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.VideoDownLoadPopupComponent
import com.sg.brisarex.components.VideoDownTipComponent
import com.sg.brisarex.components.VideoSuccessNoticeComponent
import com.sg.brinelor.api.navigateToBrinelorImagePage
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.navigateToVipPage
import kotlinx.coroutines.delay

/**
 * AI视频对话的公共展示内容
 */
@Composable
internal fun CommonAIVideoChatContent(
    viewModel: AiVideoChatViewModel,
    source: AIVideoSourceEnum,
    vipEntry: Int,
    onBackAction: () -> Unit,
    onUserCenterClick: () -> Unit,
    onPictureSelectorClick: (ImageMenuTypeEnum) -> Unit,
    onCreateClick: () -> Unit = {},
    enabled: Boolean,
    onMentionResult: (() -> Unit) -> Unit = {}
) {
    // Each state flow is collected as Compose state, so a new emission recomposes this screen and
    // the new value is passed down to AIVideoChatComponent or to the dialogs below.
    val isLoading by viewModel.isLoading.collectAsState()
    val bean by viewModel.userInputContent.collectAsState()
    val mentionAssetList by viewModel.mentionAssetList.collectAsState()
    val messageRootList by viewModel.messageList.collectAsState()
    val isInputVisible by viewModel.isInputVisible.collectAsState()
    val isAutoGenerate by viewModel.isAutoGenerate.collectAsState()
    val isVideoErrorShow by viewModel.isVideoErrorShow.collectAsState()
    val isShowVideoSuccessNotice by viewModel.isShowVideoSuccessNotice.collectAsState()
    val selectedImages by viewModel.selectedImages.collectAsState()
    val pointsAmount by viewModel.pointsAmount.collectAsState()
    val context = LocalContext.current
    val isLoadingTip by viewModel.isLoadingTip.collectAsState()
    // Download flow state: the two booleans show the confirm popup and the tip.
    // pendingMessageRoot, downloadInfo and pendingChooseResult carry the message, watermark info
    // and choice from the DOWNLOAD_VIDEO branch to the dialog callbacks that finish the download.
    var showDownloadPopup by remember { mutableStateOf(false) }
    var pendingMessageRoot by remember { mutableStateOf<MessageRootBean?>(null) }
    var downloadInfo by remember { mutableStateOf<VideoDownloadInfoBean?>(null) }
    var showDownloadTip by remember { mutableStateOf(false) }
    var pendingChooseResult by remember { mutableStateOf<ChooseResultBean?>(null) }
    val aiModelBean by viewModel.aiModelBean.collectAsState()
    val aiModelList by viewModel.aiModelList.collectAsState()
    val scrollTrigger by viewModel.scrollToBottomTrigger.collectAsState()
    val quickOptions by viewModel.quickOptions.collectAsState()
    // Local visibility of the model picker and the image menu. The callbacks passed to
    // AIVideoChatComponent set them, and they are cleared when the sheet is dismissed or an item
    // is picked.
    var showAiModelSelect by remember { mutableStateOf(false) }
    var showImageMenu by remember { mutableStateOf(false) }
    val imageMenuSelectList by viewModel.imageMenuSelectList.collectAsState()
    val isAiModelSelectShow by viewModel.isAiModelSelectShow.collectAsState()
    // System back goes to onBackAction, the same handler used by the back button and by the
    // BACK_HOME choice.
    BackHandler {
        onBackAction()
    }
    // Handles a choice made on the message at position index in two steps. First it records the
    // choice. Ordinary choices are written into the message. Tip messages, not-satisfied choices
    // and downloads are parked with setVipTypeMessage instead, and onNotSatisfiedClick or a
    // finished download writes them later. Second, it acts on chooseType.
    val onChooseClick: (Int, MessageRootBean, ChooseResultBean) -> Unit = remember {
        onChoose@{ index, message, resultBean ->
            val currentMessage = viewModel.getMessage(message.id) ?: message
            if (currentMessage.status != "credit_tip" && currentMessage.status != "vip_tip"
                && resultBean.chooseType != SelvaNexChooseEnum.SCRIPT_CHOOSE_NOT_SATISFIED
                && resultBean.chooseType != SelvaNexChooseEnum.VIDEO_NOT_SATISFIED
                && resultBean.chooseType != SelvaNexChooseEnum.DOWNLOAD_VIDEO
            ) {
                viewModel.updateMessage(currentMessage, currentMessage.copy(chooseResult = resultBean))
            } else {
                // Parks the message and choice pair. onNotSatisfiedClick later reads it, applies
                // the choice to the message and clears it.
                viewModel.setVipTypeMessage(currentMessage to resultBean)
            }
            // Text derived from resultMap by the view model. Most branches below show it as a user
            // bubble and send it with sendMessageSSE.
            val contentFromMap = viewModel.getContentFromMap(resultBean.resultMap)
            when (resultBean.chooseType) {
                // Manual and automatic choice re-add the message held in selectMessageRootBean
                // under a new timestamp id, so it does not share an id with the earlier copy. The
                // held message is then cleared, so it is added only once.
                SelvaNexChooseEnum.CHOOSE_MANUALLY,
                SelvaNexChooseEnum.CHOOSE_AUTO -> {
                    val selectMessage = viewModel.selectMessageRootBean.value
                    if (selectMessage != null) {
                        viewModel.addMessage(selectMessage.copy(id = System.currentTimeMillis().toString()))
                        viewModel.selectMessageRootBean.value = null
                    }
                }

                // Replaces the last message with the user's confirmation bubble. It then sends the
                // text with the "generate_tip" status, passing the original message's data and
                // streamId.
                SelvaNexChooseEnum.CONFIRM_GENERATION -> {
                    viewModel.removeLastMessage()
                    viewModel.addMessage(
                        MessageRootBean(status = "ai_conversation", msg = contentFromMap, isFromUser = true)
                    )
                    viewModel.sendMessageSSE(contentFromMap, "generate_tip", message.data, streamId = message.streamId)
                }

                SelvaNexChooseEnum.IM_THINKING -> {
                    viewModel.imThinking()
                }

                SelvaNexChooseEnum.BUY_POINTS -> {
                    navigateToVipPage(context, vipEntry, 3)
                }

                SelvaNexChooseEnum.INVITE_FRIENDS -> {
                    viewModel.share()
                }

                SelvaNexChooseEnum.TASK_POINTS -> {
                    navigateToTaskPointsCenterPage(context, 1)
                }

                SelvaNexChooseEnum.VIP_RECHARGE -> {
                    navigateToVipPage(context, vipEntry)
                }

                // Nothing happens here. The choice was parked above, and the picked reason is
                // handled when onNotSatisfiedClick fires.
                SelvaNexChooseEnum.SCRIPT_CHOOSE_NOT_SATISFIED,
                SelvaNexChooseEnum.VIDEO_NOT_SATISFIED -> {
                }

                SelvaNexChooseEnum.SCRIPT_CHOOSE_CONFIRM -> {
                    // 只响应最后一条消息上的选择
                    if (index != (messageRootList?.lastIndex ?: -1)) {
                        return@onChoose
                    }
                    viewModel.addMessage(
                        MessageRootBean(status = "ai_conversation", msg = contentFromMap, isFromUser = true)
                    )
                    // Script confirmation always sends with the fixed "script_select" status,
                    // whereas QA confirmation below reuses the message's own status.
                    viewModel.sendMessageSSE(contentFromMap, "script_select", streamId = message.streamId)
                }

                // Same last-message guard as the script confirmation. With 5 messages only index 4
                // passes. With a null list the bound is -1, so no index passes and nothing is
                // added or sent.
                SelvaNexChooseEnum.QA_CHOOSE_CONFIRM -> {
                    if (index != (messageRootList?.lastIndex ?: -1)) {
                        return@onChoose
                    }
                    viewModel.addMessage(
                        MessageRootBean(status = "ai_conversation", msg = contentFromMap, isFromUser = true)
                    )
                    viewModel.sendMessageSSE(contentFromMap, message.status, streamId = message.streamId)
                }

                // Hands the video id, url and stream to the view model with the
                // "continue_creation" status. Nothing is added to the list here.
                SelvaNexChooseEnum.CONTINUE_CREATION -> {
                    viewModel.continueCreation(
                        context,
                        message.video_id,
                        message.video_url,
                        "continue_creation",
                        message.streamId
                    )
                }

                // The publish bubble is added even when the video id or url is missing. Navigation
                // to the publish page happens only when both are non-empty.
                SelvaNexChooseEnum.PUBLISH_VIDEO -> {
                    viewModel.addMessage(
                        MessageRootBean(status = "ai_conversation", msg = "发布到首页", isFromUser = true)
                    )
                    val videoId = message.video_id
                    val videoUrl = message.video_url
                    if (!videoId.isNullOrEmpty() && !videoUrl.isNullOrEmpty()) {
                        navigateToPublishVideo(context, videoId, videoUrl, message.video_name)
                    }
                }

                SelvaNexChooseEnum.BACK_HOME -> {
                    onBackAction()
                }

                // A download first fetches watermark info for the video. A null video_id only
                // shows a failure toast.
                SelvaNexChooseEnum.DOWNLOAD_VIDEO -> {
                    val videoId = message.video_id
                    if (videoId != null) {
                        viewModel.getVideoWaterMarkInfo(videoId) { info ->
                            downloadInfo = info
                            // Worked case: with is_vip false and is_exported false, the popup
                            // opens and the message and choice are saved for its callbacks. If
                            // either flag is true, the download starts at once with the last
                            // argument false.
                            if (downloadInfo?.is_vip != true && downloadInfo?.is_exported != true) {
                                // 非会员且未导出过，先弹窗确认
                                pendingChooseResult = resultBean
                                pendingMessageRoot = message
                                showDownloadPopup = true
                                return@getVideoWaterMarkInfo
                            }
                            // In this direct path, a null or empty video_url skips the download
                            // without any toast.
                            if (!message.video_url.isNullOrEmpty()) {
                                viewModel.downloadVideo(
                                    context,
                                    message.video_url ?: "",
                                    message.video_name ?: "",
                                    message.video_id ?: "",
                                    downloadInfo?.download_credit,
                                    downloadInfo?.is_exported ?: false,
                                    false
                                ) { success, msg, file ->
                                    if (success) {
                                        // On success the choice is written into the current copy
                                        // of the message, since the list may change during the
                                        // download. downloadVideoCompleted then gets the local
                                        // path, which is empty when file is null.
                                        val downloadedMessage = viewModel.getMessage(message.id) ?: message
                                        viewModel.updateMessage(
                                            downloadedMessage,
                                            downloadedMessage.copy(chooseResult = resultBean)
                                        )
                                        viewModel.downloadVideoCompleted(
                                            file?.absolutePath ?: "",
                                            message.video_url ?: "",
                                            message.video_name ?: "",
                                            message.video_id ?: ""
                                        )
                                    }
                                    // The toast shows msg for both success and failure.
                                    ToastUtils.toast(msg)
                                }
                            }
                        }
                    } else {
                        ToastUtils.toast("视频信息获取失败")
                    }
                }

                // Asset selection and video confirmation echo the chosen text as a user bubble.
                // They resend it under the originating message's status and stream.
                SelvaNexChooseEnum.ASSET_SELECT,
                SelvaNexChooseEnum.VIDEO_CONFIRM -> {
                    viewModel.addMessage(
                        MessageRootBean(status = "ai_conversation", msg = contentFromMap, isFromUser = true)
                    )
                    viewModel.sendMessageSSE(contentFromMap, message.status, streamId = message.streamId)
                }

                // Panel confirmation follows the same echo-and-send steps as the branch above.
                SelvaNexChooseEnum.VIDEO_PANEL_CONFIRM -> {
                    viewModel.addMessage(
                        MessageRootBean(status = "ai_conversation", msg = contentFromMap, isFromUser = true)
                    )
                    viewModel.sendMessageSSE(contentFromMap, message.status, streamId = message.streamId)
                }
            }
        }
    }
    // Mention input sends the result's html through sendMessage rather than sendMessageSSE and
    // adds no bubble here.
    val onMentionSend: (MentionSendResult) -> Unit = remember {
        { result ->
            viewModel.sendMessage(result.html)
        }
    }
    // Applies any choice parked by onChooseClick to its message, then sends the picked reason as a
    // user bubble and with sendMessageSSE. When nothing is parked, only the sending part runs.
    val onNotSatisfiedClick: (NotSatisfiedItemBean) -> Unit = remember {
        { notSatisfiedItemBean ->
            val vipTypeMessage = viewModel.vipTypeMessage.value
            if (vipTypeMessage != null) {
                viewModel.updateMessage(
                    vipTypeMessage.first,
                    vipTypeMessage.first.copy(chooseResult = vipTypeMessage.second)
                )
            }
            // Cleared on every reason click, so a parked choice is applied at most once.
            viewModel.setVipTypeMessage(null)
            // Display text, for example name "Pacing" with content "too slow" gives "Pacing:too
            // slow". With empty or null content it is just "Pacing". The text sent below joins the
            // two parts with ": " in the same way.
            val text = if (!notSatisfiedItemBean.content.isNullOrEmpty()) {
                "${notSatisfiedItemBean.name}:${notSatisfiedItemBean.content}"
            } else {
                notSatisfiedItemBean.name
            }
            viewModel.addMessage(MessageRootBean(status = "ai_conversation", msg = text, isFromUser = true))
            viewModel.sendMessageSSE(
                if (!notSatisfiedItemBean.content.isNullOrEmpty()) "${notSatisfiedItemBean.name}: ${notSatisfiedItemBean.content}"
                else notSatisfiedItemBean.name
            )
        }
    }
    // Opens publishing only when both the video id and url are non-empty. Otherwise the click does
    // nothing.
    val onPublishClick: (MessageRootBean) -> Unit = remember {
        { messageRoot ->
            val videoId = messageRoot.video_id
            val videoUrl = messageRoot.video_url
            if (!videoId.isNullOrEmpty() && !videoUrl.isNullOrEmpty()) {
                navigateToPublishVideo(context, videoId, videoUrl, messageRoot.video_name)
            }
        }
    }
    // Drops the given message if there is one and adds a fixed user bubble with a timestamp id. It
    // then asks the view model to resend the last request.
    val onRegenerateClick: (MessageRootBean?, Int) -> Unit = remember {
        { messageRoot, index ->
            if (messageRoot != null) {
                viewModel.removeMessage(messageRoot)
            }
            val id = System.currentTimeMillis().toString()
            viewModel.addMessage(
                MessageRootBean(id = id, status = "ai_conversation", msg = "重新生成", isFromUser = true)
            )
            viewModel.resendMessage()
        }
    }
    // Opens the media page by video id, but also requires a non-empty url. A null message does
    // nothing.
    val onVideoPreviewClick: (MessageRootBean?) -> Unit = remember {
        { messageRoot ->
            val videoId = messageRoot?.video_id
            val videoUrl = messageRoot?.video_url
            if (!videoUrl.isNullOrEmpty() && !videoId.isNullOrEmpty()) {
                navigateToAIVideoMediaPage(context, videoId)
            }
        }
    }
    val onVideoErrorShowChange: (Boolean) -> Unit = remember {
        { show ->
            viewModel.showVideoError(show)
        }
    }
    // The error sheet is closed first. Regenerate removes the last message and resends. Back home
    // sends a "clear_context" request, empties the list, marks the chat as first and shows the
    // input again, which returns the conversation to its start.
    val onVideoErrorItemClick: (VideoErrorItemBean) -> Unit = remember {
        { item ->
            viewModel.showVideoError(false)
            when (item.type) {
                VideoErrorEnum.REGENERATE_VIDEO -> {
                    viewModel.removeLastMessage()
                    viewModel.resendMessage()
                }

                VideoErrorEnum.BACK_HOME -> {
                    viewModel.sendMessageSSE("清空上下文", "clear_context")
                    viewModel.setMessageList(emptyList())
                    viewModel.setFirst(true)
                    viewModel.setInputVisible(true)
                }
            }
        }
    }
    val onAutoGenerateChange: (Boolean) -> Unit = remember {
        { autoGenerate ->
            viewModel.setAutoGenerate(autoGenerate)
        }
    }
    val onUserCenter: () -> Unit = remember {
        {
            onUserCenterClick()
        }
    }
    val onRemovePicture: (Int) -> Unit = remember {
        { index ->
            viewModel.removePicture(index)
        }
    }
    // Ignored while a tip is loading, and empty content only shows a toast. On a result,
    // onCreateClick runs before the polished text is handed to onResult.
    val onPolishText: (String, (String) -> Unit) -> Unit = remember {
        { content, onResult ->
            if (!isLoadingTip) {
                if (content.isEmpty()) {
                    ToastUtils.toast("请输入内容")
                } else {
                    viewModel.polishTextApi(content) { text ->
                        onCreateClick()
                        onResult(text)
                    }
                }
            }
        }
    }
    val onBackClick: () -> Unit = remember {
        {
            onBackAction()
        }
    }
    // Sends the example's content as a user bubble and passes its id as exampleId.
    // getVideoExampleList is called first.
    val onExampleClick: (VideoExampleBean) -> Unit = remember {
        { item ->
            viewModel.getVideoExampleList()
            viewModel.addMessage(MessageRootBean(status = "ai_conversation", msg = item.content, isFromUser = true))
            viewModel.sendMessageSSE(item.content, exampleId = item.id)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Preview receives only the image urls, as a mutable list, opened at index.
        val onImagePreview: (Int, List<MessagePictureBean>) -> Unit = remember {
            { index, imageList ->
                navigateToBrinelorImagePage(context, index, null, imageList.map { it.url }.toMutableList())
            }
        }
        val onVipClick: () -> Unit = remember {
            {
                navigateToVipPage(context, 1)
            }
        }
        val onTaskPointsClick: () -> Unit = remember {
            {
                navigateToTaskPointsCenterPage(context)
            }
        }
        // Arguments are positional, so their order must match AIVideoChatComponent's parameter
        // list. A null pointsAmount is passed as 0f.
        AIVideoChatComponent(
            isAiModelSelectShow,
            aiModelBean,
            isLoadingTip,
            source,
            pointsAmount ?: 0f,
            selectedImages,
            isVideoErrorShow,
            isInputVisible,
            isAutoGenerate,
            messageRootList,
            onChooseClick,
            onPublishClick,
            onRegenerateClick,
            onNotSatisfiedClick,
            onMentionSend,
            onVideoPreviewClick,
            onVideoErrorShowChange,
            onVideoErrorItemClick,
            onAutoGenerateChange,
            onUserCenter,
            onRemovePicture,
            { showImageMenu = true },
            onImagePreview,
            onPolishText,
            onBackClick,
            onVipClick,
            onTaskPointsClick,
            {
                // The model picker opens only when the model list is non-empty.
                if (aiModelList.isNotEmpty()) {
                    showAiModelSelect = true
                }
            },
            quickOptions,
            onExampleClick,
            enabled,
            onMentionResult,
            scrollTrigger,
            mentionAssetList,
            { type, keyword -> viewModel.queryMentionAssets(type, keyword) },
            { asset ->
                val url = asset.url
                // A mentioned asset becomes an image only when its url is non-null and non-empty.
                // It is added through addPictureDistinct.
                if (url != null) {
                    val imageUrl = url.takeIf { it.isNotEmpty() }
                    if (imageUrl != null) {
                        viewModel.addPictureDistinct(MessagePictureBean(MimeTypeEnum.TYPE_IMAGE, netUrl = imageUrl))
                    }
                }
            },
            { target, selected ->
                if (!selected) {
                    // Deselecting an asset removes the picture with the same url. Selecting it is
                    // handled by the previous callback.
                    viewModel.removePictureByUrl(target.url)
                }
            }
        )

        // LaunchedEffect is keyed on Unit, so the 3-second timer starts once each time the notice
        // enters composition and then hides it through the view model.
        if (isShowVideoSuccessNotice) {
            LaunchedEffect(Unit) {
                delay(3000) // 3秒自动消失
                viewModel.showVideoSuccessNotice(false)
            }
            VideoSuccessNoticeComponent(
                userCenterClick = { onUserCenterClick() }
            )
        }
        // Shown after the popup is declined, and credit defaults to 0. Example: with 20 points, a
        // credit of 30 and no VIP, showGoVip is true and both buttons open the VIP page. With 50
        // points, the right button downloads the pending video instead.
        if (showDownloadTip) {
            val credit = downloadInfo?.download_credit ?: 0
            val pointsEnough = (pointsAmount ?: 0f) >= credit
            val isVip = downloadInfo?.is_vip == true
            val showGoVip = !pointsEnough && !isVip
            VideoDownTipComponent(
                points = credit,
                watermarkFree = showGoVip,
                mode = 1,
                leftCallBack = {
                    showDownloadTip = false
                    if (showGoVip) {
                        navigateToVipPage(context, 6)
                    }
                },
                rightCallBack = {
                    showDownloadTip = false
                    if (showGoVip) {
                        navigateToVipPage(context, 6, 3)
                    } else if (pendingMessageRoot?.video_url?.isNotEmpty() == true) {
                        // Same download and completion steps as the direct path, using the saved
                        // pending message and choice. The message is looked up again by id and
                        // falls back to the saved copy.
                        viewModel.downloadVideo(
                            context,
                            pendingMessageRoot?.video_url ?: "",
                            pendingMessageRoot?.video_name ?: "",
                            pendingMessageRoot?.video_id ?: "",
                            downloadInfo?.download_credit,
                            downloadInfo?.is_exported ?: false,
                            false
                        ) { success, msg, file ->
                            if (success) {
                                val message = viewModel.getMessage(pendingMessageRoot?.id) ?: pendingMessageRoot
                                if (message != null && pendingChooseResult != null) {
                                    viewModel.updateMessage(message, message.copy(chooseResult = pendingChooseResult))
                                }
                                viewModel.downloadVideoCompleted(
                                    file?.absolutePath ?: "",
                                    pendingMessageRoot?.video_url ?: "",
                                    pendingMessageRoot?.video_name ?: "",
                                    pendingMessageRoot?.video_id ?: ""
                                )
                            }
                            ToastUtils.toast(msg)
                        }
                    }
                },
                dismissCallBack = {
                    showDownloadTip = false
                }
            )
        }
        // Declining in the popup opens the tip. Confirming downloads the pending video with the
        // last argument true and then runs the same completion steps.
        if (showDownloadPopup) {
            val credit = downloadInfo?.download_credit
            val isVip = downloadInfo?.is_vip == true
            VideoDownLoadPopupComponent(
                totalConsumePoints = credit,
                isOpenWatermark = isVip,
                confirmCallback = { confirmed ->
                    showDownloadPopup = false
                    if (!confirmed) {
                        showDownloadTip = true
                    } else if (pendingMessageRoot?.video_url?.isNotEmpty() == true) {
                        viewModel.downloadVideo(
                            context,
                            pendingMessageRoot?.video_url ?: "",
                            pendingMessageRoot?.video_name ?: "",
                            pendingMessageRoot?.video_id ?: "",
                            downloadInfo?.download_credit,
                            downloadInfo?.is_exported ?: false,
                            true
                        ) { success, msg, file ->
                            if (success) {
                                val message = viewModel.getMessage(pendingMessageRoot?.id) ?: pendingMessageRoot
                                if (message != null && pendingChooseResult != null) {
                                    viewModel.updateMessage(message, message.copy(chooseResult = pendingChooseResult))
                                }
                                viewModel.downloadVideoCompleted(
                                    file?.absolutePath ?: "",
                                    pendingMessageRoot?.video_url ?: "",
                                    pendingMessageRoot?.video_name ?: "",
                                    pendingMessageRoot?.video_id ?: ""
                                )
                            }
                            ToastUtils.toast(msg)
                        }
                    }
                },
                onDismiss = {
                    showDownloadPopup = false
                }
            )
        }
        // Picking a model closes the sheet, sets the model on the view model and stores it in
        // AIChatChatCacheUtils.
        if (showAiModelSelect) {
            AIModelSelectComponent(
                bean = aiModelBean,
                aiModelList = aiModelList,
                aiModelSelectClick = { model ->
                    showAiModelSelect = false
                    viewModel.setAIModelData(model)
                    AIChatChatCacheUtils.putAiModel(model)
                },
                onDismiss = { showAiModelSelect = false }
            )
        }
        // The menu closes before the picked item is forwarded to onPictureSelectorClick.
        if (showImageMenu) {
            BottomImageMenuSelectComponent(
                items = imageMenuSelectList,
                onDismiss = { showImageMenu = false },
                onItemClick = { item ->
                    showImageMenu = false
                    onPictureSelectorClick(item)
                }
            )
        }

        // Composed last in the Box, so the loading overlay is drawn above the chat and the inline
        // notices composed before it.
        LoadingComponent(isLoading = isLoading, text = "请稍等...")
    }
}
