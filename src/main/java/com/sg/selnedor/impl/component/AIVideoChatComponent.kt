/*
 * Builds the Compose screen for an AI video chat: a top bar, either a message list or a welcome
 * panel, a tip line, an optional bottom input bar, and a stack of overlay dialogs drawn over all
 * of them. AIVideoChatComponent holds only transient UI state, such as dialog visibility, the
 * selected dissatisfaction option, the options being previewed, input focus and whether the input
 * bar is shown. It forwards user actions through its callback parameters, so the caller owns the
 * messages and decides what they contain. Text entry goes through a mention input state, whose
 * document text drives the send, polish and example-fill paths. The private composables below draw
 * the automatic generation overlay, the top bar, the example lists and the welcome card.
 */
package com.sg.selnedor.impl.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.api.bean.NotSatisfiedEnum
import com.sg.selnedor.api.bean.NotSatisfiedItemBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.selnedor.api.bean.VideoErrorEnum
import com.sg.selnedor.api.bean.VideoErrorItemBean
import com.sg.selnedor.api.bean.VideoExampleBean
import com.sg.selnedor.impl.AIVideoSourceEnum
import com.sg.selnedor.impl.component.mention.MentionSendResult
import com.sg.selnedor.impl.component.mention.MentionTarget
import com.sg.selnedor.impl.component.mention.rememberMentionInputState
import com.sg.selnedor.impl.component.msg.LookComponent
import com.sg.selnedor.impl.component.msg.MessageRootComponent
import com.sg.selnedor.impl.component.msg.NotSatisfiedComponent
import com.sg.selnedor.impl.component.msg.NotSatisfiedReasonComponent
import com.sg.brisarex.bean.EmojiWBEnum
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.ConfirmComponent
import com.sg.brisarex.components.EmojiWebViewComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.goneZero
import com.sg.zalroren.R
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils

/**
 * Lays out the screen inside a full-size Box, so children placed after the main Column paint on
 * top of it in order: the automatic generation overlay, the look dialog, the dissatisfaction and
 * reason dialogs, the video error dialog and the clear confirmation. isPlaying gates only the
 * video error dialog, not any playback view.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AIVideoChatComponent(
    isLoggedIn: Boolean,
    bean: AIModelBean? = null,
    isVip: Boolean = false,
    source: AIVideoSourceEnum,
    bottomInset: Float,
    selectedImages: MutableList<MessagePictureBean>,
    isPlaying: Boolean = false,
    showInput: Boolean,
    showMessages: Boolean,
    messages: List<MessageRootBean>? = null,
    chooseCallBack: (Int, MessageRootBean, ChooseResultBean) -> Unit,
    publishVideoCallBack: (MessageRootBean) -> Unit, //发布视频
    reGenerateCallBack: (messageRootBean: MessageRootBean?, index: Int) -> Unit, //重新生成
    submitCallBack: (NotSatisfiedItemBean) -> Unit, //剧本不满意处理
    sendCallBack: (MentionSendResult) -> Unit,
    videoPlayCallBack: (MessageRootBean) -> Unit, //播放视频
    videoErrorShowCallBack: (Boolean) -> Unit, //视频生成失败展示
    submitVideoErrorCallBack: (VideoErrorItemBean) -> Unit,

    stopAutoGenerateCallBack: (Boolean) -> Unit,
    userCenterClick: () -> Unit,
    picDeleteCallBack: (index: Int) -> Unit,
    onPictureSelectorClick: () -> Unit,
    onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit,
    onPolishTextClick: (String, (String) -> Unit) -> Unit,
    backCallBack: () -> Unit,
    vipClickCallBack: () -> Unit,
    pointsDetailsClick: () -> Unit,
    aiModelSelectClick: () -> Unit,
    examples: List<VideoExampleBean>? = null,
    exampleClick: ((VideoExampleBean) -> Unit)? = null,
    isShowingError: Boolean,
    onRefreshRequest: (onComplete: () -> Unit) -> Unit, //触发下拉刷新的回调
    pageIndex: Int = 0,
    pictures: List<AssetItemBean>? = emptyList(),
    pictureSelected: (Int, String?) -> Unit = { _, _ -> },
    pictureClick: (AssetItemBean) -> Unit = {},
    mentionClick: (MentionTarget, Boolean) -> Unit = { _, _ -> }, // @列表点击
) {
    // The look dialog needs three values: this flag, the option being previewed and its full
    // option list. Both look callbacks below set all three together.
    var isLookVisible by remember { mutableStateOf(false) }
    var lookOption by remember { mutableStateOf<OptionItemBean?>(null) }
    var lookOptions by remember { mutableStateOf<List<OptionItemBean>?>(null) }
    /**
     * TextField相关配置
     */
    val mentionState = rememberMentionInputState()
    // Read from the mention document on each recomposition, so the send and polish lambdas act on
    // the text as of the last composition.
    val text = mentionState.document.text
    // Changed only through the focus callback given to BottomInputBar. It decides whether the list
    // or the welcome panel shows, whether try options appear, and whether the input bar hides when
    // the keyboard opens.
    var isInputFocused by remember { mutableStateOf(false) } // 用于跟踪输入框是否聚焦
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Passed to BottomInputBar; this function never calls requestFocus on it itself.
    val focusRequester = remember { FocusRequester() }
    // Dissatisfaction runs in two steps, the option dialog and then the reason dialog. A
    // script-not-satisfied choice in the message list can also open the reason dialog on its own.
    var isNotSatisfiedVisible by remember { mutableStateOf(false) }
    var isReasonVisible by remember { mutableStateOf(false) }
    // Fixed three-item list, remembered so the same instances survive recomposition. Its first
    // item is the default for selectedNotSatisfied, and the list is never empty.
    val notSatisfiedOptions = remember {
        listOf(
            NotSatisfiedItemBean("对故事剧本不满意", NotSatisfiedEnum.SCRIPT_NOT_SATISFIED),
            NotSatisfiedItemBean("对生成的视频不满意", NotSatisfiedEnum.VIDEO_NOT_SATISFIED),
            NotSatisfiedItemBean("都不满意", NotSatisfiedEnum.ALL_NOT_SATISFIED)
        )
    }
    // Choices for the video error dialog: regenerate goes straight to submitVideoErrorCallBack,
    // while back-home first asks for confirmation.
    val errorOptions = remember {
        listOf(
            VideoErrorItemBean("重新生成", VideoErrorEnum.REGENERATE_VIDEO),
            VideoErrorItemBean("返回首页", VideoErrorEnum.BACK_HOME)
        )
    }
    // Set only by the back-home choice and independent of isPlaying, so the confirmation stays up
    // even if the error dialog goes away.
    var isBackConfirmVisible by remember { mutableStateOf(false) }
    // A mutable bean reused across submissions: the reason dialog writes content into whichever
    // instance is selected before submitting it, so a shared option instance keeps the last reason
    // entered.
    var selectedNotSatisfied by remember {
        mutableStateOf(notSatisfiedOptions.first())  // 默认选择剧本不满意
    }
    val isKeyboardVisible =
        WindowInsets.isImeVisible    //WindowInsets.isImeVisible 适合快速检查键盘是否可见，而 WindowInsets.ime.getBottom(density) > 0 适用于需要获取键盘高度的场景。
    // Hides the bottom input bar when the keyboard opens while this screen's input is not focused.
    // It is restored whenever the keyboard closes.
    var inputVisible2 by remember { mutableStateOf(true) }
    // 监听键盘状态变化
    LaunchedEffect(isKeyboardVisible) {
        // Runs on each change of keyboard visibility. If the keyboard opens while the input is
        // unfocused, the bar hides; if the input is focused, the bar is left as it is. When the
        // keyboard closes, the bar shows again and focus is cleared.
        if (isKeyboardVisible) {
            // 输入框未获得焦点时隐藏输入栏
            if (!isInputFocused) {
                inputVisible2 = false
            }
        } else {
            inputVisible2 = true
            // 确保当键盘收回时，输入框失去焦点
            focusManager.clearFocus(true)
        }
    }
    // Dark full-screen container; everything drawn after the main Column stacks above it as an
    // overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0D0D0D)),
        contentAlignment = Alignment.Center
    ) {
        // Main column with 20dp horizontal padding below the status bar. It holds the weighted
        // content area, the interruption tip and the input bar, from top to bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0D0D0D))
                .padding(horizontal = 20.dp)
                .statusBarsPadding()
        ) {
            // Takes whatever height the tip and input bar leave, so the input bar stays at the
            // bottom and this area shrinks as the bar grows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)  // 确保只填充可用空间
            ) {
                // A tap anywhere on the content area clears focus and hides the keyboard. Through
                // the keyboard effect above, that also brings the input bar back.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .antiShakeClickable {
                        // 点击列表时清除焦点并收起键盘
                        focusManager.clearFocus(true)
                        keyboardController?.hide()
                    })
                {
                    // The list shows whenever the input is focused, even with no messages yet. The
                    // welcome panel shows only while the input is unfocused and messages is null
                    // or empty.
                    if (isInputFocused || !messages.isNullOrEmpty()) {
                        // The 56dp top padding matches the height of HomeTopBar, which is drawn
                        // over this same Box, so the list starts below the bar.
                        Box(
                            modifier = Modifier
                                .padding(top = 56.dp)
                                .fillMaxSize()
                        ) {
                            // Arguments are positional, so their order must match
                            // MessageRootComponent's parameters. The two look lambdas are
                            // identical, and both open the look dialog with the given option and
                            // list.
                            MessageRootComponent(
                                source,
                                messages,
                                showMessages,
                                { i, messageRootBean, chooseResultBean ->
                                    if (chooseResultBean.chooseType == SelvaNexChooseEnum.DOWNLOAD_VIDEO ||
                                        chooseResultBean.chooseType == SelvaNexChooseEnum.BUY_POINTS ||
                                        chooseResultBean.chooseType == SelvaNexChooseEnum.INVITE_FRIENDS ||
                                        chooseResultBean.chooseType == SelvaNexChooseEnum.VIP_RECHARGE ||
                                        chooseResultBean.chooseType == SelvaNexChooseEnum.TASK_POINTS ||
                                        messageRootBean.clickable
                                    ) {
                                        // A choice gets past the outer check only if its type is
                                        // one of the five listed types or the message is
                                        // clickable; anything else is dropped without a callback.
                                        // A script-not-satisfied choice also swaps the selection
                                        // to the regenerate variant and opens the reason dialog
                                        // directly, skipping the option dialog, and is still
                                        // forwarded to chooseCallBack.
                                        if (chooseResultBean.chooseType == SelvaNexChooseEnum.SCRIPT_CHOOSE_NOT_SATISFIED) {
                                            // Creates a fresh bean, so the reason written later
                                            // lands on this instance rather than on any of
                                            // notSatisfiedOptions.
                                            selectedNotSatisfied = NotSatisfiedItemBean(
                                                "对故事剧本不满意",
                                                NotSatisfiedEnum.SCRIPT_NOT_SATISFIED_REGENERATE
                                            )
                                            isReasonVisible = true
                                        }
                                        chooseCallBack(
                                            i,
                                            messageRootBean,
                                            chooseResultBean
                                        )
                                    }
                                },
                                { stopAutoGenerateCallBack(it) },
                                { option, allOptions ->
                                    lookOption = option
                                    lookOptions = allOptions
                                    isLookVisible = true
                                },
                                { isNotSatisfiedVisible = true },
                                publishVideoCallBack,
                                reGenerateCallBack,
                                videoPlayCallBack,
                                videoErrorShowCallBack,
                                { option, allOptions ->
                                    lookOption = option
                                    lookOptions = allOptions
                                    isLookVisible = true
                                },
                                onPictureItemClick,
                                isShowingError,
                                onRefreshRequest,
                                pageIndex
                            )
                        }
                    } else {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // An example without an id only fills the input with its content; one
                            // with an id goes to exampleClick. For example, id null and content "a
                            // cat" just puts "a cat" into the field, and a null content fills an
                            // empty string.
                            WelcomeContent(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(top = 166.dp),
                                examples,
                            ) {
                                if (it.id.isNullOrEmpty()) {
                                    mentionState.syncText(it.content.orEmpty())
                                } else {
                                    exampleClick?.invoke(it)
                                }
                            }
                            // Drawn after WelcomeContent in a TopCenter Box, so the 200dp view
                            // sits at the top. The welcome content starts 166dp down, so the two
                            // overlap by 34dp.
                            EmojiWebViewComponent(
                                LocalContext.current,
                                Modifier.size(200.dp),
                                EmojiWBEnum.EMOJI_BOOT
                            )
                        }

                    }
                }
                // Drawn last in this Box, so it covers the top 56dp of the list or welcome
                // content. The back, user centre, VIP and points taps are passed through
                // unchanged.
                HomeTopBar(
                    source,
                    bottomInset,
                    backCallBack,
                    userCenterClick,
                    vipClickCallBack,
                    pointsDetailsClick
                )
                // Try options appear only while the input is focused, the text is empty and there
                // are no messages, so typing one character removes them. They follow the same id
                // rule as the welcome examples.
                if (isInputFocused && text.isEmpty() && messages.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    ) {
                        TryOptionsContent(examples) {
                            if (it.id.isNullOrEmpty()) {
                                mentionState.syncText(it.content.orEmpty())
                            } else {
                                exampleClick?.invoke(it)
                            }
                        }
                    }
                }
            }
            // The tip appears once there is at least one message. Its wording depends on whether
            // source is AI_VIDEO_CHAT.
            if (!messages.isNullOrEmpty()) {
                val tip = if (source == AIVideoSourceEnum.AI_VIDEO_CHAT) {
                    "退出APP或锁屏可能会导致视频生成中断"
                } else {
                    "退出当前页面或锁屏可能会导致视频生成中断"
                }
                BaseTextComponent(
                    tip,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    color = Color.White.copy(alpha = 0.4f),
                    textSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Both the caller's showInput and the keyboard-driven inputVisible2 must be true for
            // the bar to show.
            if (showInput && inputVisible2) {
                // Arguments are positional. Text edits flow back into mentionState through
                // syncText, and focus changes update isInputFocused.
                BottomInputBar(
                    isLoggedIn,
                    bean,
                    isVip,
                    source,
                    selectedImages,
                    text,
                    mentionState::syncText,
                    { isInputFocused = it },
                    focusRequester,
                    onPictureSelectorClick,
                    onPictureItemClick,
                    picDeleteCallBack,
                    {
                        // The polish callback gets the current text and a continuation; the
                        // polished result replaces the whole input through syncText.
                        onPolishTextClick(text) { polishedText ->
                            mentionState.syncText(polishedText)
                        }
                    },
                    {
                        // Empty or whitespace-only text shows a toast instead of sending. On send,
                        // focus and keyboard are dropped first, the send result is built from the
                        // document, and only then is mentionState.reset() called.
                        if (!text.isBlank()) {
                            focusManager.clearFocus(true)
                            keyboardController?.hide()
                            sendCallBack(mentionState.document.toSendResult())
                            mentionState.reset()
                        } else {
                            ToastUtils.toast("请输入内容")
                        }
                    },
                    aiModelSelectClick,
                    mentionState,
                    pictures.orEmpty(),
                    pictureSelected,
                    pictureClick,
                    mentionClick
                )
            }
        }
        // The automatic generation overlay follows showMessages; tapping it reports false to
        // stopAutoGenerateCallBack.
        if (showMessages) {
            AutoGenerateOverlay {
                stopAutoGenerateCallBack(false)
            }
        }
        // The list handed to LookComponent leaves out any option named exactly "不满意，重新生成".
        // Dismissing clears only the flag, so the last option and list stay in state until the
        // next look callback replaces them.
        if (isLookVisible && lookOption != null && !lookOptions.isNullOrEmpty()) {
            LookComponent(
                lookOption,
                lookOptions?.filter { it.name != "不满意，重新生成" },
                { isLookVisible = false }
            )
        }
        // Only the flag gates this dialog, since notSatisfiedOptions is fixed and non-empty.
        // Confirming with ALL_NOT_SATISFIED closes it and submits at once with no reason. Either
        // of the other two opens the reason dialog and leaves this one open beneath it.
        if (isNotSatisfiedVisible && notSatisfiedOptions.isNotEmpty()) {
            NotSatisfiedComponent(
                notSatisfiedOptions.firstOrNull(),
                notSatisfiedOptions,
                { selectedNotSatisfied = it },
                {
                    if (selectedNotSatisfied.type == NotSatisfiedEnum.ALL_NOT_SATISFIED) {
                        isNotSatisfiedVisible = false
                        submitCallBack(selectedNotSatisfied)
                    } else {
                        isReasonVisible = true
                    }
                },
                { isNotSatisfiedVisible = false }
            )
        }
        // Submitting a reason closes both dialogs, writes the reason into the selected bean's
        // content and submits it. Cancelling closes only the reason dialog, so an option dialog
        // opened before it is visible again.
        if (isReasonVisible) {
            NotSatisfiedReasonComponent(
                { reason ->
                    isNotSatisfiedVisible = false
                    isReasonVisible = false
                    selectedNotSatisfied.content = reason
                    submitCallBack(selectedNotSatisfied)
                },
                { isReasonVisible = false }
            )
        }
        // Every choice and the dismissal report false to videoErrorShowCallBack. Back-home opens
        // the clear confirmation rather than submitting, so it reaches submitVideoErrorCallBack
        // only after the user confirms.
        if (isPlaying) {
            VideoErrorComponent(
                errorOptions,
                { item ->
                    if (item.type == VideoErrorEnum.BACK_HOME) {
                        isBackConfirmVisible = true
                    } else {
                        submitVideoErrorCallBack(item)
                    }
                    videoErrorShowCallBack(false)
                },
                { videoErrorShowCallBack(false) }
            )
        }
        // Confirming submits a new back-home VideoErrorItemBean built from the type alone;
        // cancelling only hides the dialog.
        if (isBackConfirmVisible) {
            ConfirmComponent(
                "温馨提示",
                "确认要清空对话吗?",
                confirmClickCallBack = {
                    isBackConfirmVisible = false
                    submitVideoErrorCallBack(VideoErrorItemBean(type = VideoErrorEnum.BACK_HOME))
                },
                cancelClickCallBack = { isBackConfirmVisible = false }
            )
        }
    }
}

/**
 * Preview with a logged-in chat source, one image and one video picture, no messages and no-op
 * callbacks. Because showMessages is true, the automatic generation overlay is drawn over the
 * welcome panel.
 */
@Composable
@Preview
fun AIVideoChatComponentPreview() {
    AIVideoChatComponent(
        isLoggedIn = true,
        source = AIVideoSourceEnum.AI_VIDEO_CHAT,
        bottomInset = 11f,
        selectedImages = mutableListOf(
            MessagePictureBean(MimeTypeEnum.TYPE_IMAGE),
            MessagePictureBean(MimeTypeEnum.TYPE_VIDEO)
        ),
        showInput = true,
        showMessages = true,
        chooseCallBack = { _, msg, item ->
            Logger.logan("点击了：" + msg.status + "————" + item.title)
        },
        publishVideoCallBack = {},
        reGenerateCallBack = { _, _ -> },
        submitCallBack = {},
        sendCallBack = {},
        videoPlayCallBack = {},
        userCenterClick = {},
        picDeleteCallBack = {},
        onPictureSelectorClick = {},
        onPictureItemClick = { _, _ -> },
        onPolishTextClick = { _, _ -> },
        backCallBack = {},
        vipClickCallBack = {},
        pointsDetailsClick = {},
        aiModelSelectClick = {},
        isShowingError = false,
        videoErrorShowCallBack = {},
        submitVideoErrorCallBack = {},
        stopAutoGenerateCallBack = {},
        onRefreshRequest = {},
        examples = listOf(),
        pageIndex = 0,
    )
}

/**
 * Full-screen overlay made of a pulsing radial green tint and a bottom pill button that calls
 * onClick. The pulse runs alpha from 1 to 0 over 2500ms, linearly, then reverses, so one
 * fade-out-and-in cycle lasts 5 seconds and affects only the gradient layer.
 */
@Composable
private fun AutoGenerateOverlay(
    onClick: () -> Unit
) {
    // The shader is built from the drawn size with a radius of the larger side divided by 0.9. For
    // a 1080 by 2400 area that is about 2667, and the corners lie about 1316 away, near 0.49 of
    // the radius. Since the colour ramps from transparent at the centre to the end colour at 0.95,
    // the corners reach roughly half the end strength.
    val largeRadialGradient = remember {
        object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val biggerDimension = maxOf(size.height, size.width)
                return RadialGradientShader(
                    center = size.center,
                    radius = biggerDimension / 0.9f,
                    colors = listOf(
                        Color(0x0000FF4F),
                        Color(0x4500FF4F)
                    ),
                    colorStops = listOf(0f, 0.95f)
                )
            }
        }
    }
    // 呼吸效果
    val infiniteTransition = rememberInfiniteTransition(label = "breathing")
    // Remembered by the infinite transition, so the pulse keeps running across recompositions for
    // as long as the overlay stays in composition.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(2500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "breathingAlpha"
    )
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha)
                .background(largeRadialGradient)
        )
        // Modifier order sets the layout. The first padding puts a 50dp gap outside the pill, the
        // shadow and background are drawn before the white border, and the later padding spaces
        // the text inside that border.
        Box(
            modifier = Modifier
                .padding(bottom = 50.dp)
                .dropShadow(
                    RoundedCornerShape(55.dp),
                    Shadow(
                        15.dp,
                        Color(0xFFC8FF00).copy(alpha = 0.3f),
                        5.dp,
                        DpOffset.Zero
                    )
                )
                .background(Color(0xFFC8FF00), RoundedCornerShape(55.dp))
                .border(1.dp, Color.White, RoundedCornerShape(55.dp))
                .padding(horizontal = 40.dp, vertical = 10.dp)
                .antiShakeClickable {
                    onClick()
                }
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                BaseTextComponent(
                    "我来接管",
                    color = Color.Black,
                    textSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                BaseTextComponent(
                    "当前由agent接管",
                    color = Color.Black.copy(alpha = 0.8f),
                    textSize = 10.sp,
                    fontWeight = FontWeight.Light,
                )
            }
        }
    }
}

// 顶部标题栏
@Composable
private fun HomeTopBar(
    source: AIVideoSourceEnum,
    bottomInset: Float,
    backClick: () -> Unit,
    userCenterClick: () -> Unit,
    vipClick: () -> Unit,
    pointsClick: () -> Unit
) {
    // Fixed 56dp row: the back icon at the start, a weighted spacer pushing the points and VIP
    // pill to the end, and an avatar after it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(26.dp)
                .antiShakeClickable {
                    backClick()
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
        Spacer(Modifier.weight(1f))

        // 积分
        Row(
            modifier = Modifier
                .background(Color(0xFF1A1A1D), shape = CircleShape)
                .border(1.dp, Color(0xFF2C2C2C), shape = CircleShape)
                .padding(horizontal = 12.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the icon, value and separator respond to the points tap; the VIP text beside
            // them has its own tap handler.
            Row(
                modifier = Modifier
                    .antiShakeClickable {
                        pointsClick()
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.mipmap.limit_scope_icon),
                    contentDescription = "积分",
                    modifier = Modifier.size(15.dp)
                )
                Spacer(Modifier.width(4.dp))
                // bottomInset, passed through goneZero, is the text shown as the points value.
                BaseTextComponent(bottomInset.goneZero(),
                    color = Color.White,
                    textSize = 14.sp,
                    fontWeight = FontWeight.Medium)
                BaseTextComponent(
                    "|",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = Color(0xFFD8D8D8),
                    textSize = 14.sp,
                )
            }
            BaseTextComponent(" 开会员", modifier = Modifier
                .antiShakeClickable {
                    vipClick()
                }, color = Color.White, textSize = 12.sp)
        }
        // The avatar and its 15dp gap appear only for AI_VIDEO_CHAT; for other sources the row
        // ends at the pill.
        if (source == AIVideoSourceEnum.AI_VIDEO_CHAT) {
            Spacer(Modifier.width(15.dp))

            Image(
                painter = painterResource(R.mipmap.default_head_icon),
                contentDescription = "用户头像",
                modifier = Modifier
                    .size(29.dp)
                    .clip(CircleShape)
                    .antiShakeClickable {
                        userCenterClick()
                    },
                contentScale = ContentScale.FillBounds
            )
        }

    }
}

/**
 * One 60dp row of the welcome card, with the title filling the width and a right arrow; the whole
 * row is the tap target.
 */
@Composable
private fun QuickOptionItem(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 15.dp)
            .antiShakeClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        BaseTextComponent(text,
            modifier = Modifier.weight(1f),
            color = Color(0xffFFFFFF),
            textSize = 17.sp,)
        Image(
            painter = painterResource(id = R.mipmap.ic_arrow_right_one),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * 试一试
 */
@Composable
private fun TryOptionsContent(
    list: List<VideoExampleBean>?,
    function: ((VideoExampleBean) -> Unit)? = null
) {
    // Shows a heading, then one 40dp row per example in list order. A null list shows only the
    // heading, and a null title shows as empty text. These rows use clickable, while the welcome
    // card rows use antiShakeClickable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        BaseTextComponent("你可以试试：", color = Color(0xFF9E9E9E), textSize = 15.sp)
        Spacer(Modifier.height(10.dp))
        list?.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable {
                        function?.invoke(it)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right_two),
                    contentDescription = "箭头",
                    modifier = Modifier.size(23.dp),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(Modifier.width(7.dp))
                BaseTextComponent(
                    it.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = Color(0xffFFFFFF),
                    textSize = 17.sp,
                )
            }
        }
    }
}

/**
 * 欢迎页面
 */
@Composable
private fun WelcomeContent(
    modifier: Modifier,
    list: List<VideoExampleBean>?,
    function: ((VideoExampleBean) -> Unit)? = null
) {
    // The greeting and example panel are laid over the background image from its top rather than
    // below it, because both sit in the same Box.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The aspect ratio sets the height to the width divided by 1.1206896; for example,
                // 335dp wide gives about 299dp tall.
                Image(
                    painter = painterResource(id = R.mipmap.bg_video_welcome),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            1.1206896f
                        ),
                    contentScale = ContentScale.FillBounds
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(15.dp))
                    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                        Image(
                            painter = painterResource(R.mipmap.welcome_card_icon),
                            contentDescription = null,
                            modifier = Modifier.size(88.dp, 94.dp)
                        )
                        BaseTextComponent(
                            "我是你的AI导演",
                            color = Color(0xFFB8FF00),
                            textSize = 25.sp,
                            fontWeight = FontWeight.Bold
                        )

                        BaseTextComponent(
                            "我可以帮你制作各类风格内容的视频哦\n可以试试问我：",
                            color = Color(0xFF9E9E9E),
                            textSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(Modifier.height(15.dp))
                    // Rounded panel whose height follows the number of examples, so with enough
                    // rows it can extend past the background image.
                    Column(
                        modifier = Modifier
                            .background(Color(0xFF3E3E3E), shape = RoundedCornerShape(14.dp))

                    ) {

                        list?.forEachIndexed { index, it ->
                            val title = it.title ?: ""
                            QuickOptionItem(
                                text = title,
                                onClick = {
                                    function?.invoke(it)

                                }
                            )
                            // Dividers go only between rows. With three examples, one follows
                            // index 0 and one follows index 1, but none follows index 2.
                            if (index < list.size - 1) {
                                Spacer(
                                    Modifier
                                        .padding(horizontal = 15.dp)
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(Color(0xFF868686))
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
