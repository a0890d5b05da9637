/*
 * Renders the input bar for composing a video request. Above a rounded box it can show an
 * @-mention asset panel and a prompt-polish chip. Inside the box are a strip of chosen media, a
 * text field that colors mentions, and a row with the add, model and send controls. The caller
 * owns the text: each recomposition hands it to the MentionInputState first. Every edit then goes
 * through that state, and the state's document text is what flows back out through onTextChange.
 * The query under a collapsed cursor decides when the asset panel opens, and PictureItem draws
 * each media tile.
 */
package com.sg.selnedor.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.vallator.api.bean.AssetItemBean
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.impl.AIVideoChatActivity
import com.sg.selnedor.impl.AIVideoSourceEnum
import com.sg.selnedor.impl.component.mention.MentionInputState
import com.sg.selnedor.impl.component.mention.MentionTarget
import com.sg.selnedor.impl.component.mention.rememberMentionInputState
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.beldelix.DateUtils
import com.solravia.selvanex.ModifierHelper
import coil3.compose.AsyncImage
import com.sg.zalroren.R
import kotlinx.coroutines.delay

/**
 * The picture list, model bean and text are only read here. Any change to them goes out through
 * the callbacks, while mention edits are applied to mentionState directly.
 */
@Composable
fun BottomInputBar(
    showModelName: Boolean,
    bean: AIModelBean? = null,
    isLoading: Boolean = false,
    source: AIVideoSourceEnum,
    selectedImages: List<MessagePictureBean>,
    text: String,
    onTextChange: (newText: String) -> Unit,
    onFocusChange: (hasFocus: Boolean) -> Unit,
    focusRequester: FocusRequester,
    onPictureSelectorClick: () -> Unit,
    onPictureItemClick: (index: Int, pictures: List<MessagePictureBean>) -> Unit,
    picDeleteCallBack: (index: Int) -> Unit,
    onPolishTextClick: () -> Unit,
    onSendClick: () -> Unit,
    aiModelSelectClick: () -> Unit,
    mentionState: MentionInputState,
    assets: List<AssetItemBean> = emptyList(),
    onCategoryChange: (Int, String) -> Unit = { _, _ -> },
    onAssetSelected: (AssetItemBean) -> Unit = {},
    onMentionSelected: (MentionTarget, Boolean) -> Unit = { _, _ -> },
) {
    // This runs on every recomposition, before fieldValue, mentions and the query are read. As a
    // result, the reads below see the state only after it has been given the caller's current
    // text.
    mentionState.syncText(text)
    val mentionValue = mentionState.fieldValue
    val mentions = mentionState.document.mentions
    // A mention query is looked up only when the selection is collapsed, at the cursor offset.
    // With a range selected, query stays null, so the asset panel cannot show.
    val query = if (mentionValue.selection.collapsed) {
        mentionState.document.queryAt(mentionValue.selection.end)
    } else {
        null
    }
    // This holds the start offset of the query the user closed through onDismiss. It is remembered
    // across recompositions but is not saved beyond them.
    var dismissedAtStart by remember { mutableStateOf<Int?>(null) }
    // The marker is cleared once no query is active. Without this, a later @ query that happened
    // to begin at the same offset would stay suppressed.
    LaunchedEffect(query) {
        if (query == null) {
            dismissedAtStart = null
        }
    }
    // The panel stays hidden only for the exact query that was dismissed. For example, after
    // closing a query that starts at offset 5, typing more keyword letters keeps start 5, so the
    // panel stays closed. A new query starting at 12 opens it again.
    val showAssetPanel = query != null && query.start != dismissedAtStart
    // The strings are remembered once and only rotate in the pager; each page shows
    // placeholders[page % count].
    val placeholders = remember {
        listOf(
            "输入你的想法...",
            "试试@你的角色、场景资产",
            "@分镜画板，快速添加资产"
        )
    }
    val placeholderCount = placeholders.size
    // Large page count so the placeholder carousel can keep moving forward
    val pageCount = remember(placeholderCount) { placeholderCount * 10000 }
    // The pager starts near the middle, rounded down to a multiple of the count so that page %
    // count is 0 and the first string appears first. Example: 30000 / 2 = 15000, and 15000 % 3 =
    // 0, so the start page is 15000.
    val initialPage = remember(pageCount, placeholderCount) {
        val base = pageCount / 2
        base - (base % placeholderCount)
    }
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { pageCount }
    )

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The row above the box exists only while text is non-empty. An empty field therefore
        // shows neither the mention panel nor the polish chip.
        if (text.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted box takes all spare width, which pushes the polish chip to the
                // row's end.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // query is checked for null again because showAssetPanel is a separate val,
                    // and the smart cast does not carry through it. onDismiss stores query.start
                    // rather than a plain flag, so the dismissal applies only to this query.
                    if (showAssetPanel && query != null) {
                        AssetMentionPanel(
                            list = assets,
                            mentionKeyword = query.keyword,
                            onQueryRequest = { type, keyword -> onCategoryChange(type, keyword.orEmpty()) },
                            onAssetClick = { asset ->
                                val target = runCatching {
                                    // Null name or url become empty strings. If building the
                                    // target throws, the click is dropped with nothing inserted or
                                    // reported. Otherwise the target replaces the query range in
                                    // the state, the dismiss marker is cleared, and the new
                                    // document text is reported before onAssetSelected.
                                    MentionTarget(asset.name.orEmpty(), asset.url.orEmpty())
                                }.getOrNull() ?: return@AssetMentionPanel
                                mentionState.insert(target, query)
                                dismissedAtStart = null
                                onTextChange(mentionState.document.text)
                                onAssetSelected(asset)
                            },
                            onDismiss = { dismissedAtStart = query.start },
                        )
                    }
                }
                // The polish chip is shown only for the chat source while
                // AIVideoChatActivity.firstTime is true.
                if (source == AIVideoSourceEnum.AI_VIDEO_CHAT && AIVideoChatActivity.firstTime) {
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .background(Color(0xFF242426), CircleShape)
                            .border(1.dp, Color(0xFF2C2C2F), CircleShape)
                            .height(28.dp)
                            .padding(horizontal = 10.dp)
                    ) {
                        // While loading, a spinner takes the label's place, so the polish action
                        // has nothing to click until isLoading turns false.
                        if (isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(20.dp),
                                color = Color.White
                            )
                        } else {
                            BaseTextComponent(
                                "优化提示词",
                                Modifier
                                    .antiShakeClickable { onPolishTextClick() },
                                Color.White,
                                fontSize = 12.sp,
                                fontSizeScale = 28.sp
                            )
                        }
                    }
                }
            }
            // This adds a small gap between the mention/polish row and the rounded input box.
            Spacer(modifier = Modifier.height(2.dp))
        }
        // The rounded box holds the media strip, the text field and the action row, stacked in
        // that order.
        Column(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .fillMaxWidth()
                .background(Color(0xFF1A1A1D), RoundedCornerShape(20.dp))
                .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(20.dp))
        ) {
            // The thumbnail strip and its red hint appear only when at least one picture or video
            // is selected.
            if (selectedImages.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp),
                        contentPadding = PaddingValues(
                            start = 15.dp,
                            top = 10.dp,
                            end = 15.dp
                        ),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // A tap passes the index together with the whole list. Delete reports only
                        // the index; the list shown here stays the same until the caller passes a
                        // new one.
                        itemsIndexed(selectedImages) { index, picture ->
                            PictureItem(
                                picture = picture,
                                index = index,
                                onClick = {
                                    onPictureItemClick(index, selectedImages)
                                },
                                onDelete = {
                                    picDeleteCallBack(index)
                                },
                            )
                        }
                    }
                    // This hint sits under the thumbnails and is shown only while the strip is
                    // visible.
                    BaseTextComponent(
                        "制作的视频将参考上传的图片和视频",
                        Modifier
                            .padding(start = 15.dp, top = 10.dp),
                        Color.Red,
                        fontSize = 12.sp,
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The field is bound to the state's field value rather than the raw text, so
                    // selection and mention ranges come from mentionState. Each edit is applied to
                    // the state first. Then the state's document text, not newValue.text, goes to
                    // onTextChange, keeping the caller in step with the state.
                    OutlinedTextField(
                        value = mentionValue,
                        onValueChange = { newValue ->
                            val before = mentionState.document.mentions
                            mentionState.update(newValue)
                            onTextChange(mentionState.document.text)
                            val after = mentionState.document.mentions
                            val beforeCounts = before.groupBy { it.target.url }
                            // Report mentions whose occurrences were removed by this edit
                            beforeCounts.forEach { (url, old) ->
                                val next = after.count { it.target.url == url }
                                // Mentions are grouped by url before the edit. Any url whose count
                                // dropped is reported once, with its first old target and whether
                                // any occurrence remains. Example: with two mentions of url A,
                                // deleting one gives 1 < 2 and reports (A, true); deleting the
                                // last reports (A, false). Urls that gained occurrences are not
                                // reported here.
                                if (next < old.size) {
                                    onMentionSelected(old.first().target, next > 0)
                                }
                            }
                        },
                        modifier = Modifier
                            .heightIn(max = 180.dp)
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                onFocusChange(focusState.isFocused)
                            },
                        textStyle = LocalTextStyle.current.copy(
                            color = Color(0xFFE0E0E0),
                            fontSize = 13.sp,
                        ),
                        placeholder = {
                            LaunchedEffect(pagerState, placeholderCount) {
                                // The loop belongs to the placeholder slot's effect, so it is
                                // cancelled whenever the field stops composing the placeholder.
                                while (true) {
                                    // This sets one rotation step every 2.5 seconds.
                                    delay(2_500)
                                    // Each step moves one page forward from the current page.
                                    // Starting at 15000 of 30000 pages, the pager takes about
                                    // 15000 steps, roughly 10.4 hours, to reach the last page. The
                                    // pager has user scrolling turned off, so only this loop moves
                                    // it.
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            }
                            VerticalPager(
                                state = pagerState,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(22.dp),
                                beyondViewportPageCount = 3,
                                userScrollEnabled = false,
                            ) { page ->
                                BaseTextComponent(
                                    placeholders[page % placeholderCount],
                                    Modifier
                                        .fillMaxWidth(),
                                    Color(0xFF5F5F61),
                                    fontSize = 15.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        },
                        visualTransformation = { fieldText ->
                            // Highlight the mention ranges
                            val content = AnnotatedString.Builder(fieldText.text).apply {
                                // mentions was read from the state during composition. Each range
                                // is clamped to the current text length, so a range longer than
                                // the string is cut short.
                                mentions.forEach { mention ->
                                    val start = mention.start.coerceIn(0, fieldText.text.length)
                                    val end = mention.end.coerceIn(0, fieldText.text.length)
                                    // Ranges that are empty after clamping get no style. Example:
                                    // with text length 4, a mention at 2..9 is styled 2..4, while
                                    // one at 6..9 clamps to 4..4 and is skipped.
                                    if (end > start) {
                                        // Only a color span is added and no characters change.
                                        // That is why the identity offset mapping returned below
                                        // keeps the cursor and selection positions correct.
                                        addStyle(
                                            style = SpanStyle(color = Color(0xFFC8FF00)),
                                            start = start,
                                            end = end,
                                        )
                                    }
                                }
                            }.toAnnotatedString()
                            TransformedText(content, OffsetMapping.Identity)
                        },
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            cursorColor = Color(0xFFB8FF00),
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent,
                        ),
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This button only fires onPictureSelectorClick; choosing and adding media is left
                // to the caller.
                Image(
                    painter = painterResource(id = R.mipmap.ic_add),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .size(36.dp)
                        .antiShakeClickable {
                            onPictureSelectorClick()
                        },
                )
                // When the model chip is hidden, this spacer and the one after it sit side by
                // side, leaving a 20dp gap before the send button.
                Spacer(modifier = Modifier.width(10.dp))
                if (showModelName) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The chip falls back to a fixed label when the bean or its name is null
                        // or empty. Names longer than 10 characters get 7dp horizontal padding
                        // instead of 17dp; for example, a 12-character name gets 7dp. The text
                        // then auto-sizes from 13sp down to 8sp in 1sp steps to fit.
                        BaseTextComponent(
                            bean?.name?.takeIf { it.isNotEmpty() } ?: "模型",
                            Modifier
                                .height(28.dp)
                                .background(Color(0xFF242426), CircleShape)
                                .border(1.dp, Color(0xFF2C2C2F), CircleShape)
                                .padding(horizontal = if ((bean?.name?.length ?: 0) > 10) 7.dp else 17.dp)
                                .antiShakeClickable {
                                    aiModelSelectClick()
                                },
                            color = Color.White,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            fontSizeScale = 28.sp,
                            autoSize = TextAutoSize.StepBased(
                                minFontSize = 8.sp,
                                maxFontSize = 13.sp,
                                stepSize = 1.sp
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                // Send does not check the text or the pictures here; every click goes straight to
                // onSendClick.
                BaseTextComponent(
                    "发送",
                    Modifier
                        .padding(end = 15.dp)
                        .height(28.dp)
                        .background(Color(0xFF242426), CircleShape)
                        .border(1.dp, Color(0xFF2C2C2F), CircleShape)
                        .padding(horizontal = 17.dp)
                        .antiShakeClickable { onSendClick() },
                    Color.White,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    fontSizeScale = 28.sp
                )
            }
        }
    }
}

/**
 * The preview uses a fresh mention state whose document text feeds the text parameter. It shows
 * one image and one video with default fields, and every callback is a no-op.
 */
@Composable
@Preview
private fun BottomInputBarPreview() {
    val mentionState = rememberMentionInputState()
    BottomInputBar(
        showModelName = true,
        bean = null,
        isLoading = false,
        source = AIVideoSourceEnum.AI_VIDEO_CHAT,
        selectedImages = listOf(
            MessagePictureBean(mimeType = MimeTypeEnum.TYPE_IMAGE),
            MessagePictureBean(mimeType = MimeTypeEnum.TYPE_VIDEO)
        ),
        text = mentionState.document.text,
        onTextChange = {},
        onFocusChange = {},
        focusRequester = remember { FocusRequester() },
        onPictureSelectorClick = {},
        onPictureItemClick = { _, _ -> },
        picDeleteCallBack = {},
        onPolishTextClick = {},
        onSendClick = {},
        aiModelSelectClick = {},
        mentionState = mentionState,
    )
}

/**
 * 已选图片/视频的缩略图（80dp），右上角删除；视频取第0毫秒的帧并显示时长
 */
@Composable
internal fun PictureItem(
    picture: MessagePictureBean,
    index: Int,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    // The whole tile is clickable and reports to onClick, and its size and style come from
    // ModifierHelper.applyStyle.
    Box(
        contentAlignment = Alignment.Center,
        modifier = ModifierHelper.applyStyle(Modifier.size(80.dp), 17).antiShakeClickable { onClick() }
    ) {
        // Crop fills the square tile, trimming the edges of media that is not square.
        AsyncImage(
            model = loadImageCoil(picture.url, videoFrameMillis = if (picture.mimeType == MimeTypeEnum.TYPE_VIDEO) 0L else null),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The delete icon is declared after the image, so it draws on top and receives touches
        // within its 23dp area before the tile does.
        Image(
            painter = painterResource(R.mipmap.ic_delete_image),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp, end = 5.dp)
                .size(23.dp)
                .align(Alignment.TopEnd)
                .antiShakeClickable { onDelete() },
            contentScale = ContentScale.Fit
        )
        // The duration is formatted by DateUtils.stringForTime and pinned to the bottom-start
        // corner; image tiles skip it entirely.
        if (picture.mimeType == MimeTypeEnum.TYPE_VIDEO) {
            BaseTextComponent(
                text = DateUtils.stringForTime(picture.duration),
                color = Color.White,
                fontSize = 8.sp,
                modifier = Modifier
                    .padding(start = 7.dp, bottom = 2.dp)
                    .align(Alignment.BottomStart),
            )
        }
    }
}
