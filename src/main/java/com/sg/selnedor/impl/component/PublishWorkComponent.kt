/*
 * Builds the Compose publish screen for a video and the help dialog it can open on top. Most data
 * flows one way: the caller passes the description, cover URL, default name, public flag and
 * initial agreement, and the screen reports back through callbacks. The title text and agreement
 * checkbox are held as local state seeded once from the parameters, so later changes to those
 * parameters do not reset them. The public switch is not held locally and only moves when the
 * caller passes a new `videoPublic`. The publish button checks the local agreement state before
 * choosing which callback to fire.
 */
package com.sg.selnedor.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseProtocolComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendLink
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

/**
 * Renders the whole publish page: header, cover preview, title field, public switch, publish
 * button and agreement line. The `mHintDialogShow` flag decides whether
 * `PublishVideoHintComponent` is drawn over everything. Title edits go out through `onValueChange`
 * on every accepted keystroke, not only at publish time.
 */
@Composable
fun PublishVideoComponent(
    description: String?,
    coverUrl: String?,//视频封面url
    videoName: String,
    videoPublic: Boolean,
    initialAgreed: Boolean,//初始协议状态
    protocolTipCallBack: () -> Unit,
    onBackClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onVideoPublicContentChanged: (Boolean) -> Unit,
    linkClick: (String, String) -> Unit,
    publishWorkClick: () -> Unit,
) {
    // `remember` has no key, so the field starts at `videoName` and keeps the user's edits across
    // recompositions, even if the caller later passes a different name.
    var mInputName = remember { mutableStateOf(videoName) }
    // Agreement state is owned here; toggling the checkbox does not notify the caller, which only
    // sees its effect through the publish button's choice of callback.
    val mAgreeCommon = remember { mutableStateOf(initialAgreed) }
    // True while the help overlay is shown; set by the help icon and cleared by the overlay's
    // close callback.
    val mHintDialogShow = remember { mutableStateOf(false) }
    //软键盘
    val mKeyboardController = LocalSoftwareKeyboardController.current
    // 当前手机的焦点状态
    val focusManager = LocalFocusManager.current
    // 当前文本框的焦点状态
    val mInputRequester = remember { FocusRequester() }


    //收起输入框焦点
    LaunchedEffect(mHintDialogShow.value) {
        // The effect restarts on every change of the flag but acts only when the dialog opens, so
        // the title field loses focus and the keyboard hides before the overlay covers it. On
        // close nothing is restored, and the user must tap the field again.
        if (mHintDialogShow.value) {
            focusManager.clearFocus(force = true)
            mKeyboardController?.hide()
        }
    }
    // The outer Box stacks its children, so the hint overlay declared after the Column is drawn
    // above the page.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back arrow pinned to the start edge and title centred in the same Box, so the title
            // stays centred whatever the arrow's size.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(10.dp)
                        .size(26.dp)
                        .antiShakeClickable {
                            // Navigation is left entirely to the caller; this screen keeps no
                            // state that must be saved first.
                            onBackClick.invoke()
                        }
                )
                BaseTextComponent(
                    text = "发布到首页",
                    color = Color(0XFF212121),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Header, scrolling middle, publish button and agreement line are stacked in that
            // order; only the middle section scrolls.
            Spacer(modifier = Modifier.height(20.dp))
            // `weight(1f)` gives this Column the height left after the fixed parts, so the button
            // and agreement stay on screen while cover, title and switch scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 84 dp side padding narrows the cover so a tall image still leaves room for
                // the fields below.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 84.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Width over height for the loading and error placeholders, e.g. a 720×1280
                    // cover gives 720/1280 = 0.5625, so the placeholder matches such a cover's
                    // shape.
                    val displayRatio = 0.5625f
                    // One of three slots is shown depending on the image load state;
                    // `loadImageCoil` turns the possibly null URL into the request model.
                    SubcomposeAsyncImage(
                        model = loadImageCoil(coverUrl),
                        contentDescription = videoName,
                        loading = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(displayRatio)
                                    .clip(RoundedCornerShape(27.dp))
                                    .background(Color(0XFFE7E7E7)),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(id = R.mipmap.ic_loading_one),
                                    contentDescription = null,
                                )
                            }
                        },
                        success = {
                            val painter = it.painter
                            val intrinsicSize = painter.intrinsicSize
                            val realRatio =
                                if (intrinsicSize.width > 0 && intrinsicSize.height > 0) {
                                    // The shape comes from the decoded image itself; for a
                                    // 1280×720 cover this gives about 1.78, so the preview is
                                    // wider than tall.
                                    intrinsicSize.width / intrinsicSize.height
                                } else {
                                    // Used when the painter reports no usable size; an unspecified
                                    // size is NaN and fails both `> 0` checks, and so does a zero
                                    // side.
                                    16f / 9f
                                }

                            Image(
                                painter = painter,
                                contentDescription = videoName,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(realRatio)
                                    .clip(RoundedCornerShape(27.dp)),
                                contentScale = ContentScale.Crop
                            )
                        },
                        error = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(displayRatio)
                                    .clip(RoundedCornerShape(27.dp))
                                    .background(Color(0XFFE7E7E7)),
                                contentAlignment = Alignment.Center
                            ) {
                                // The failed state keeps the same rounded box and 0.5625 shape as
                                // loading, so the layout does not jump between the two.
                                Image(
                                    painter = painterResource(id = R.mipmap.ic_error_one),
                                    contentDescription = null,
                                )
                            }
                        },
                    )
                }
                Spacer(modifier = Modifier.height(26.dp))
                BaseTextComponent(
                    modifier = Modifier
                        .padding(horizontal = 23.dp),
                    text = "标题",
                    color = Color(0XFF030303),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(10.dp))
                // 自定义输入框
                Row(
                    modifier = Modifier
                        .padding(start = 13.dp, end = 33.dp)
                        .fillMaxWidth()
                        .height(62.dp)
                        .background(Color(0XFFF5F5F5), RoundedCornerShape(20.dp))
                        .padding(start = 6.dp, end = 23.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Border colours are made transparent so only the grey rounded background of
                    // the Row shows as the field outline.
                    OutlinedTextField(
                        value = mInputName.value,
                        onValueChange = { newValue ->
                            if (newValue.length <= 50) {
                                mInputName.value = newValue
                                // The caller gets every accepted value at once, so it always holds
                                // the latest title when publish is tapped.
                                onValueChange.invoke(mInputName.value)
                            }
                        },
                        modifier = Modifier
                            .weight(1.0f)
                            .height(62.dp)
                            .background(Color(0XFFF5F5F5), RoundedCornerShape(20.dp))
                            .focusRequester(mInputRequester),
                        textStyle = TextStyle(color = Color(0XFF373737), fontSize = 18.sp),
                        placeholder = {
                            BaseTextComponent(
                                text = videoName,
                                color = Color(0XFFA9AFB5),
                                fontSize = 18.sp,
                            )
                        },
                        singleLine = true,
                        maxLines = 1,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent,
                        ),
                    )
                    // Counter beside the field, e.g. "12/50"; it reads the same state as the
                    // field, so it updates on each accepted edit.
                    BaseTextComponent(
                        text = "${mInputName.value.length}/50",
                        color = Color(0XFF9E9E9E),
                        fontSize = 16.sp
                    )
                }

                Spacer(modifier = Modifier.height(28.dp))
                Row(
                    modifier = Modifier
                        .padding(start = 13.dp, end = 33.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BaseTextComponent(
                        text = "公开参考素材",
                        color = Color(0XFF030303),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.ic_help),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(2.dp)
                            .size(20.dp)
                            .antiShakeClickable {
                                // The help icon does nothing when there is no description text, so
                                // the overlay is never opened empty from here.
                                if (!description.isNullOrEmpty()) {
                                    mHintDialogShow.value = true
                                }
                            },
                        contentScale = ContentScale.FillBounds,
                    )
                    // The weighted spacer pushes the switch to the end of the row whatever the
                    // label width.
                    Spacer(modifier = Modifier.weight(1.0f))
                    // Controlled switch: it shows `videoPublic` and only reports taps, so the
                    // caller must pass back the new value for it to move.
                    Switch(
                        checked = videoPublic,
                        onCheckedChange = {
                            onVideoPublicContentChanged.invoke(it)
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color(0XFFC8FF00),
                            checkedTrackColor = Color.Black,
                            checkedBorderColor = Color.Transparent,
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = Color(0XFFF5F5F5),
                            uncheckedBorderColor = Color.Transparent
                        )
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
            }
            Spacer(modifier = Modifier.height(15.dp))
            // Sits outside the scrolling Column, so it stays visible however long the content is.
            BaseBtnComponent(
                modifier = Modifier
                    .padding(horizontal = 23.dp)
                    .fillMaxWidth()
                    .aspectRatio(6.295082f / 1.0f)
                    .antiShakeClickable {
                        // With the agreement checked the publish callback runs; otherwise only the
                        // agreement prompt callback runs and nothing is published.
                        if (mAgreeCommon.value) {
                            // 发布
                            publishWorkClick.invoke()
                        } else {
                            // 显示协议提示弹层
                            protocolTipCallBack.invoke()
                        }
                    },
                text = "发布",
                textColor = Color.Black,
                backgroundColor = Color(0XFFC8FF00)
            )
            Spacer(modifier = Modifier.height(15.dp))
            // The checkbox flips the local `mAgreeCommon` directly, and that value decides which
            // callback the publish button fires.
            BaseProtocolComponent(
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .fillMaxWidth(),
                checked = mAgreeCommon.value,
                horizontalArrangement = Arrangement.Center,
                onCheckListener = {
                    mAgreeCommon.value = !mAgreeCommon.value
                },
                linkClick = { tag, url ->
                    linkClick.invoke(tag, url)
                },
                annotatedString = {
                    val mLinkStyle = SpanStyle(
                        color = Color(0XFFA2BC40),
                        fontWeight = FontWeight.SemiBold
                    )
                    buildAnnotatedString {
                        // Agreement sentence: a string resource with "APP" appended, followed by
                        // the link text.
                        append(stringResource(R.string.text_read_agreement) + "APP")
                        // The account provider may be absent, in which case `false` is passed and
                        // that variant of the authorisation URL is used.
                        val mUrl = Constants.authorize(
                            getAccountProvider()?.isXscSubject() ?: false
                        )
                        // The link carries the tag "userAuthorize" and the URL; `linkClick` above
                        // forwards both unchanged to the caller.
                        appendLink("《授权协议》", "userAuthorize", mUrl, mLinkStyle)
                    }
                }
            )
            Spacer(modifier = Modifier.height(30.dp))
        }

        // Drawn last in the outer Box, so the overlay covers the whole page including the publish
        // button.
        if (mHintDialogShow.value) {
            PublishVideoHintComponent(description) {
                // Both close paths of the overlay land here, and clearing the flag removes the
                // overlay on the next recomposition.
                mHintDialogShow.value = false
            }
        }
    }
}

/**
 * Design-time preview with fixed arguments and no-op callbacks; because `initialAgreed` is true,
 * the publish button goes straight to `publishWorkClick`.
 */
@Preview
@Composable
fun PublishVideoComponentPreview() {
    PublishVideoComponent(
        description = "https://www.w3schools.com/html/mov_bbb.mp4",
        coverUrl = "https://www.w3schools.com/html/mov_bbb.mp4",
        videoName = "test",
        videoPublic = true,
        initialAgreed = true,
        protocolTipCallBack = {},
        onBackClick = {},
        onValueChange = {},
        onVideoPublicContentChanged = {},
        linkClick = { _, _ -> },
        publishWorkClick = {},
    )
}

/**
 * Full-screen modal card showing `hintText` with a close icon and a confirm button. It keeps no
 * state of its own: both controls call `confirmClickCallBack`, and the parent decides whether to
 * hide it.
 */
@Composable
fun PublishVideoHintComponent(
    hintText: String?,
    confirmClickCallBack: () -> Unit
) {
    // Half-transparent black scrim over the whole screen; its empty click handler takes taps so
    // they do not reach the page underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            // 拦截点击，不透传到下层
            .antiShakeClickable {
            },
        contentAlignment = Alignment.Center
    ) {
        // The card takes 75% of the screen width and centres its children horizontally, with the
        // close icon moved to the end by its own Box.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .clip(RoundedCornerShape(30.dp))
                .background(colorResource(id = R.color.color_FFFFFFFF))
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(15.dp))
            // A full-width Box with `TopEnd` alignment puts the close icon in the card's top
            // corner even though the Column centres its children.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_close_two),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .antiShakeClickable {
                            confirmClickCallBack.invoke()
                        }
                )
            }
            // A null hint shows as empty text rather than failing; the publish screen only opens
            // the overlay when the description is non-empty.
            BaseTextComponent(color = Color(0XFF1B1B1B), fontSize = 15.sp, text = hintText ?: "")
            Spacer(modifier = Modifier.height(12.dp))
            // The confirm button is a clickable rounded Box, not a Material button, to keep the
            // same style as the publish button.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color(0XFFC8FF00))
                    .antiShakeClickable {
                        // Same callback as the close icon, so the confirm button and the close
                        // icon behave the same.
                        confirmClickCallBack.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                BaseTextComponent(
                    color = Color(0XFF2C2C2F),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    text = "知道了"
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
