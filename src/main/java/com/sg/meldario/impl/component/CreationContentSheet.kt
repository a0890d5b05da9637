/*
 * Shows a modal bottom sheet for writing a creation request: selected reference items, a text area
 * that starts as a one-line preview, an optional add button, a send button and a tutorial link.
 * The text lives in a local TextFieldValue that two effects rewrite, one adding or removing a
 * fixed hint when images are selected without a generation prompt, the other swapping a URL on the
 * caller's signal. Closing is staged: every dismiss path only sets hideRequested, and an effect
 * then drops focus, hides the keyboard, waits for the IME inset to reach zero, and only then lets
 * the sheet hide and calls onDismiss.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.selnedor.api.bean.MessagePictureBean
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.impl.vm.UrlReplaceSignal
import com.sg.zalroren.R
import kotlinx.coroutines.flow.first

@Composable
fun CreationSheetEmptyLambda() {}

@Composable
fun CreationSheetPlaceholder() {
    BaseTextComponent(
        "输入你的想法...",
        color = Color(0xFF5F5F61),
        fontSize = 15.sp
    )
}

/**
 * 已选图片的一项：内容见 [CreationContentSheetItem]
 */
@Composable
fun LazyItemScope.SelectedImageItem(
    selectedImages: List<MessagePictureBean>,
    index: Int,
    onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit,
    picDeleteCallBack: (MessagePictureBean) -> Unit,
    picReplaceCallBack: (MessagePictureBean) -> Unit,
) {
    // CreationContentSheetItem returns an item-content function, which is invoked at once with
    // this LazyItemScope and the index; selectedImages is passed in two argument positions.
    CreationContentSheetItem(selectedImages, onPictureItemClick, selectedImages, picDeleteCallBack, picReplaceCallBack)(this, index)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreationContentSheet(
    showAddButton: Boolean,
    bean: CreationItemBean?,
    initialText: String = "",
    selectedImages: List<MessagePictureBean>,
    picReplaceCallBack: (MessagePictureBean) -> Unit,
    onPictureSelectorClick: () -> Unit,
    onDismiss: () -> Unit = {},
    onAddClick: () -> Unit = {},
    onSendClick: (String) -> Unit,
    onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit,
    picDeleteCallBack: (MessagePictureBean) -> Unit,
    urlReplaceSignal: UrlReplaceSignal? = null,
    onUrlReplaceConsumed: () -> Unit = {},
) {
    // One FocusRequester for the text field, used by the edit-mode effect after the sheet has
    // expanded.
    val focusRequester = remember { FocusRequester() }
    // Keyed on initialText, so a new initial text from the caller replaces the field's content,
    // discarding edits and any appended hint.
    var textState by remember(initialText) { mutableStateOf(TextFieldValue(initialText)) }
    // 关键状态
    // 首次获得焦点时把光标移到文本末尾
    var sheetVisible by remember { mutableStateOf(true) }

    // 用户显式点击首行进入编辑态，用于决定是否展开编辑面板
    var editMode by remember { mutableStateOf(false) }

    // 请求关闭弹框（下滑或点击外部时置为 true）
    var hideRequested by remember { mutableStateOf(false) }

    // 为 true 时才放行真正的隐藏
    var keyboardOpen by remember { mutableStateOf(false) }
    // 用稳定的回调引用，避免 LaunchedEffect/DisposableEffect 因 lambda 实例变化反复执行
    val latestOnDismiss by rememberUpdatedState(onDismiss)

    // confirmValueChange gates every sheet transition. A Hidden request while keyboardOpen is
    // false only raises hideRequested and is refused. Any other change passes until hideRequested
    // is set; after that only Hidden passes. keyboardOpen becomes true solely in the hide effect
    // below, once the keyboard has closed, so the first Hidden that succeeds is the one from
    // sheetState.hide() there.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
        confirmValueChange = { newState ->
            // 未放行时拦截隐藏，仅“请求”隐藏
            if (newState == SheetValue.Hidden && !keyboardOpen) {
                hideRequested = true
                false // 拦截本次隐藏
            } else {
                // Example: with hideRequested true, a change to Expanded or PartiallyExpanded
                // returns false, so the sheet cannot be dragged back up while it is closing.
                !hideRequested || newState == SheetValue.Hidden
            }
        }
    )

    // True when bean is null, its generationPrompt is null, or the prompt is empty; only a
    // non-empty prompt makes it false.
    val genPromptEmpty = bean?.generationPrompt?.isEmpty() != false
    // The hint is wanted only with no prompt and at least one selected item of
    // MimeTypeEnum.TYPE_IMAGE; other media types do not count.
    val shouldAppendHint = genPromptEmpty && selectedImages.any { it.mimeType == MimeTypeEnum.TYPE_IMAGE }
    LaunchedEffect(shouldAppendHint) {
        // 先去掉旧的提示文本，避免重复叠加
        val currentText = textState.text.removeSuffix(IMAGE_HINT_TEXT)
        // Example: text "abc" with the hint wanted becomes "abc" + IMAGE_HINT_TEXT; when it is no
        // longer wanted, removeSuffix gives back "abc". Removal works only while the hint is still
        // the exact end of the text, so text typed after it leaves the hint in place.
        val newText = if (shouldAppendHint) currentText + IMAGE_HINT_TEXT else currentText
        // Writing only on a real change keeps the cursor where it is when the effect has nothing
        // to do, as on a first composition without the hint.
        if (newText != textState.text) {
            textState = textState.copy(
                text = newText,
                selection = TextRange(newText.length)
            )
        }
    }

    // 外部要求替换输入框中的视频链接（新旧字符串替换），状态驱动，自动消费
    LaunchedEffect(urlReplaceSignal) {
        // A null signal does nothing and is not reported as consumed.
        val signal = urlReplaceSignal ?: return@LaunchedEffect
        // Empty old or new URLs are acknowledged without touching the text, since replacing an
        // empty string would put newUrl between every character.
        if (signal.oldUrl.isEmpty() || signal.newUrl.isEmpty()) {
            onUrlReplaceConsumed()
            return@LaunchedEffect
        }
        if (textState.text.contains(signal.oldUrl)) {
            // replace swaps every occurrence of oldUrl, not only the first.
            val newText = textState.text.replace(signal.oldUrl, signal.newUrl)
            // The cursor collapses at the old selection start, clamped to the new length: a cursor
            // at 20 in text that shrinks to 15 characters lands at 15, while a longer URL leaves
            // it at 20.
            val newCursor = minOf(textState.selection.start, newText.length)
            textState = textState.copy(
                text = newText,
                selection = TextRange(newCursor)
            )
        }
        // Reported after a replacement and also when oldUrl is absent from the text, so each
        // non-null signal is acknowledged exactly once.
        onUrlReplaceConsumed()
    }

    // onDismissRequest (tap outside or back) only raises hideRequested; the hide effect below does
    // the actual closing.
    ModalBottomSheet(
        onDismissRequest = {
            hideRequested = true
        },
        sheetState = sheetState,
        sheetGesturesEnabled = !hideRequested, // 请求关闭后禁止拖拽
        containerColor = Color(0xFF0D0D0D),
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            shouldDismissOnClickOutside = !hideRequested
        )
    ) {
        val localFocusManager = LocalFocusManager.current
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val density = LocalDensity.current
        // The IME insets are captured here so the hide effect can poll their bottom value in
        // pixels with this density.
        val imeInsets = WindowInsets.ime
        // While closing, the field becomes read-only and unfocusable, so neither typing nor
        // focusRequester can bring the keyboard back.
        val readOnly = hideRequested
        val canFocus = !readOnly
        // 请求关闭期间拦截返回键
        BackHandler(enabled = hideRequested) {
        }
        // Clears focus when the sheet content leaves composition, so the keyboard does not stay
        // attached to a removed field.
        DisposableEffect(localFocusManager) {
            onDispose {
                localFocusManager.clearFocus(force = true)
            }
        }
        // 请求关闭时：先清除焦点并收起键盘，等键盘完全收起后再隐藏弹框并回调关闭
        LaunchedEffect(hideRequested) {
            if (hideRequested) {
                localFocusManager.clearFocus(force = true)
                softwareKeyboardController?.hide()
                // Suspends until the IME bottom inset reads 0, meaning the keyboard has fully
                // gone; snapshotFlow emits the current value first, so an already closed keyboard
                // passes at once.
                snapshotFlow { imeInsets.getBottom(density) }.first { it == 0 }
                // Must be set before hide(): without it confirmValueChange would refuse Hidden
                // again and the sheet would stay open.
                keyboardOpen = true
                sheetState.hide()
                // latestOnDismiss reads the newest onDismiss through rememberUpdatedState, so a
                // lambda replaced during the wait is the one that gets called.
                latestOnDismiss()
            }
        }

        // 进入编辑态时展开弹框并让输入框获取焦点
        LaunchedEffect(editMode, hideRequested) {
            // Keyed on both flags, so a close request stops a pending expand or focus; editMode is
            // only ever set to true here, so once editing starts the sheet keeps the edit layout.
            if (editMode && !hideRequested) {
                sheetState.expand()
                focusRequester.requestFocus()
            }
        }

        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF0D0D0D))
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Decorative handle bar; the sheet's real dragHandle slot is left empty.
            Box(modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp)
                .width(42.dp)
                .height(6.dp)
                .background(Color(0xFF464647), RoundedCornerShape(5.dp)))
            // Rounded input card holding the selected-items row, the text area and the action row.
            Column(
                modifier = Modifier
                    .padding(top = 26.dp)
                    .fillMaxWidth()
                    .background(Color(0xFF1A1A1D), RoundedCornerShape(20.dp))
                    .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(20.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // 已选图片
                if (selectedImages.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp),
                        contentPadding = PaddingValues(start = 15.dp, top = 10.dp, end = 15.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // itemsIndexed has no key, so items are tracked by position and deleting
                        // one shifts the indices of those after it.
                        itemsIndexed(selectedImages) { index, _ ->
                            SelectedImageItem(
                                selectedImages = selectedImages,
                                index = index,
                                onPictureItemClick = onPictureItemClick,
                                picDeleteCallBack = picDeleteCallBack,
                                picReplaceCallBack = picReplaceCallBack,
                            )
                        }
                    }
                    // The red notice appears together with the item row whenever anything is
                    // selected.
                    BaseTextComponent(
                        text = "制作的视频将参考上传的图片和视频",
                        color = Color.Red,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                    )
                }

                // This block is capped at 220 dp; in edit mode the text column takes weight 1f, so
                // it gets whatever height the action row leaves and the action row keeps its full
                // size.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 220.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.then(
                            if (editMode) {
                                Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            } else {
                                Modifier.fillMaxWidth()
                            }
                        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    )
                    {
                        // The real text field exists only in edit mode; before that the same text
                        // is shown as a one-line ellipsized preview that opens editing on tap.
                        if (editMode) {
                            OutlinedTextField(
                                value = textState,
                                onValueChange = {
                                    textState = it
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusProperties { this.canFocus = canFocus }
                                    .focusRequester(focusRequester)
                                    .onFocusChanged { focusState ->
                                        if (focusState.isFocused && sheetVisible) {
                                            // On the first focus while sheetVisible is still true
                                            // the cursor jumps to the end and the flag is cleared,
                                            // so later refocusing keeps the user's cursor.
                                            textState = textState.copy(
                                                selection = TextRange(textState.text.length)
                                            )
                                            sheetVisible = false
                                        }
                                    },
                                readOnly = readOnly,
                                textStyle = LocalTextStyle.current.copy(
                                    color = Color(0xFFE0E0E0), fontSize = 14.sp
                                ),
                                placeholder = { Text("请输入创作内容") },
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedContainerColor = Color.Transparent,
                                    unfocusedContainerColor = Color.Transparent,
                                    cursorColor = Color(0xFFB8FF00),
                                    focusedBorderColor = Color.Transparent,
                                    unfocusedBorderColor = Color.Transparent
                                )
                            )
                        } else {
                            // 收起态：点击进入编辑
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(15.dp)
                                    .antiShakeClickable {
                                        // Entering edit mode starts the effect above, where
                                        // expand() finishes before requestFocus, by which time the
                                        // text field is composed.
                                        editMode = true
                                    },
                                horizontalArrangement = Arrangement.Start
                            ) {
                                BaseTextComponent(
                                    modifier = Modifier.weight(1f),
                                    text = textState.text,
                                    color = Color(0xFFE0E0E0), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                                )
                                Icon(
                                    painter = painterResource(
                                        id = if (editMode) R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down
                                    ),
                                    modifier = Modifier
                                        .size(20.dp)
                                        .rotate(if (editMode) 0f else -90f),
                                    contentDescription = null, tint = Color.White
                                )
                            }
                        }

                    }
                    // 图片选择器 + 发送
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, end = 15.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The add button appears only when showAddButton is true; without it the
                        // send box takes the whole row.
                        if (showAddButton) {
                            Image(
                                painter = painterResource(R.mipmap.ic_add),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(36.dp)
                                    .antiShakeClickable { onPictureSelectorClick() }
                            )
                            Spacer(Modifier.width(10.dp))
                        }
                        // Sends textState.text as it stands, including IMAGE_HINT_TEXT when it was
                        // appended; nothing here checks for empty text. The tutorial link below,
                        // not this button, calls onAddClick.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(58.dp)
                                .background(Color(0xFFC8FF00), RoundedCornerShape(18.dp))
                                .antiShakeClickable { onSendClick(textState.text) },
                            contentAlignment = Alignment.Center
                        ) {
                            BaseTextComponent(
                                text = "立即制作", color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
            // 制作教程入口：打开课程列表
            BaseTextComponent(
                text = "制作教程",
                color = Color(0xFFC8FF00),
                fontSize = 13.sp,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 10.dp, end = 5.dp)
                    .antiShakeClickable { onAddClick() }
            )
        }
    }
}

// 有参考图片时追加到输入内容末尾的提示语
private const val IMAGE_HINT_TEXT = "\n请把分镜中的主人翁或环境替换成我上传的图片,如有必要视频标题和分镜内容也可做相应修改"

@Preview
@Composable
fun CreationContentSheetPreview() {
    // Preview with a long initial text and one image item; bean is null, so shouldAppendHint is
    // true and the hint is appended.
    CreationContentSheet(
        showAddButton = true,
        bean = null,
        initialText = "超现实幽默萌宠短片：默萌宠短片：一个超现实幽默萌宠短片：默萌宠短片：一个超现实幽默萌宠短片：默萌宠短片：一个超现实幽默萌宠短片：默萌宠短片：一个超现实幽默萌宠短片：默萌宠短片：一个超现实幽默萌宠短片：默萌宠短片：一个超现实幽默萌宠短片：默萌宠短片：一个超现实幽默萌宠短片：默萌宠短片：一个",
        selectedImages = listOf(MessagePictureBean().also {
            it.mimeType = MimeTypeEnum.TYPE_IMAGE
            it.netUrl = "https://img.alicdn.com/imgextra/i4/O1CN01Xf9p9j1D01Xf9p9j1D01Xf9.png"
            it.path = "https://img.alicdn.com/imgextra/i4/O1CN01Xf9p9j1D01Xf9p9j1D01Xf9.png"
        }),
        picReplaceCallBack = {},
        onPictureSelectorClick = {},
        onDismiss = {},
        onSendClick = {},
        onPictureItemClick = { _, _ -> },
        picDeleteCallBack = {}
    )
}
