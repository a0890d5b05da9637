/*
 * Draws a control overlay for a video player in Compose: a top bar with title, reference
 * thumbnails, description and share, and a bottom panel with a time readout, seek bar, play/pause,
 * like, create and report buttons. A Crossfade watches the shared MediaState.isControllerShowing
 * flag, and this code clears that flag itself after three idle seconds. While the overlay is
 * composed, a 200 ms loop refreshes the controller's position so the readout and bar move. The
 * overlay only seeks and toggles playback itself; every other action goes to a callback, most of
 * them with the current CreationItemBean.
 */
package com.sg.meldario.impl

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.bean.InlineImage
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.OverlapImageStack
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.almenex.MediaState
import com.sg.almenex.TimeBar
import com.sg.almenex.rememberControllerState
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils
import kotlinx.coroutines.delay

/**
 * Stateless apart from local remembered state: the caller owns mediaState and videoData and
 * handles every tap except seeking and play/pause through the callback parameters.
 */
@Composable
fun SameVideoController(
    mediaState: MediaState,
    videoData: CreationItemBean,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    toggleFullScreenCallBack: () -> Unit,
    onCreateClick: () -> Unit,
    onShareClick: (CreationItemBean) -> Unit,
    hideAuthorInfo: Boolean = false,
    expandCallBackLandscape: () -> Unit,
    likeClickCallBack: (CreationItemBean) -> Unit,
    feedBackVideoCallBack: (CreationItemBean) -> Unit,
) {
    // When the flag flips, the old and new contents fade across each other; the false branch emits
    // nothing, so hiding removes the whole overlay from composition and cancels both
    // LaunchedEffects inside it.
    Crossfade(mediaState.isControllerShowing, modifier = modifier) { showControls ->
        if (showControls) {
            // Remembered inside the shown branch, so this state and the isScrubbing and tapCount
            // values below start fresh each time the overlay reappears.
            val controllerState = rememberControllerState(mediaState)
            var isScrubbing by remember { mutableStateOf(false) }
            // Auto-hide is suppressed while the media state asks for a permanently visible
            // controller or while the user is dragging the seek bar.
            val hideWhenTimeout = !mediaState.shouldShowControllerIndefinitely && !isScrubbing
            // Bumped on play/pause so the auto-hide timer restarts.
            var tapCount by remember { mutableStateOf(0) }
            // Keyed on both values, so any change cancels the pending delay and starts a new
            // effect; for example, releasing the seek bar flips hideWhenTimeout back to true and
            // grants a full new three seconds.
            LaunchedEffect(hideWhenTimeout, tapCount) {
                if (hideWhenTimeout) {
                    // Three seconds without a restart of this effect; a new tapCount or a change
                    // of hideWhenTimeout cancels the wait before the flag is cleared.
                    delay(3000)
                    // Writing the shared flag makes the Crossfade above switch to the empty
                    // branch.
                    mediaState.isControllerShowing = false
                }
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Both the top row and the bottom panel sit inside this branch, so with
                // showBackButton false only the two timers run and nothing is drawn.
                if (showBackButton) {
                    // Taps on the row outside its own clickable children go to
                    // expandCallBackLandscape.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 30.dp, vertical = 0.dp)
                            .antiShakeClickable {
                                expandCallBackLandscape()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Its own clickable receives taps on the back icon, so they call
                        // toggleFullScreenCallBack instead of the row's expand handler.
                        Image(
                            painter = painterResource(R.mipmap.ic_back_two),
                            contentDescription = null,
                            modifier = Modifier.padding(
                                top = 30.dp,
                                bottom = 30.dp,
                                start = 0.dp,
                                end = 0.dp,
                            ).size(34.dp).clickable {
                                toggleFullScreenCallBack()
                            },
                            colorFilter = ColorFilter.tint(
                                color = Color.White
                            )
                        )
                        // A null title becomes an empty string because the text component takes a
                        // non-null string.
                        val needContent = videoData.videoName ?: ""
                        BaseTextComponent(
                            needContent,
                            Modifier.padding(start = 10.dp),
                            Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Fixed label in front of the reference thumbnails, cut to one line with
                        // an ellipsis.
                        BaseTextComponent(
                            "AI生成 | 创作信息：",
                            Modifier.padding(start = 7.dp),
                            Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // Recomputed only when refInfoBean changes identity, not on every
                        // recomposition caused by the position polling.
                        val images = remember(videoData.refInfoBean) {
                            // Image references come first, then video references, which pass true
                            // as the second InlineImage argument; a null refInfoBean or null lists
                            // add nothing.
                            buildList {
                                videoData.refInfoBean?.image?.forEach { add(InlineImage(it)) }
                                videoData.refInfoBean?.video?.forEach {
                                    add(
                                        InlineImage(
                                            it,
                                            true
                                        )
                                    )
                                }
                            }
                        }
                        // With no references, both the spacer and the stack are skipped, so no gap
                        // is left.
                        if (images.isNotEmpty()) {
                            Spacer(modifier = Modifier.width(5.dp))
                            OverlapImageStack(images, Modifier, 23.dp, (-5).dp)
                        }

                        Spacer(Modifier.width(5.dp))
                        // The description takes weight(1f), so it gets the width left after the
                        // fixed items and is ellipsized to one line.
                        val needVideoContent = videoData.videoContent ?: ""
                        BaseTextComponent(
                            needVideoContent,
                            Modifier.weight(1f),
                            Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // Plain text with no click handler of its own; taps on it fall through to
                        // the row's expand handler.
                        BaseTextComponent(
                            "展开",
                            Modifier.padding(start = 5.dp),
                            Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // Share passes the current item so the caller knows what to share.
                        Image(
                            painter = painterResource(R.mipmap.ic_share_icon),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 5.dp).size(27.dp).antiShakeClickable {
                                onShareClick(videoData)
                            },
                        )

                    }
                    // Aligned to the bottom of the Box, while the Row above stays at the top-start
                    // default.
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(
                            horizontal = 35.dp,
                        ),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Shows elapsed and total time separated by a slash, both taken in
                        // milliseconds from the controller state and formatted by
                        // DateUtils.stringForTime.
                        val timeText = "${DateUtils.stringForTime(controllerState.positionMs)}/${
                            DateUtils
                                .stringForTime(controllerState.durationMs)
                        }"
                        BaseTextComponent(
                            timeText,
                            modifier = Modifier.padding(start = 8.dp),
                            textColor = Color(0xFFFFFFFF),
                            fontSize = 15.sp
                        )
                        // The bar only reports positions: playback does not move while dragging,
                        // and one seek is issued with the final position when the drag ends.
                        TimeBar(
                            durationMs = controllerState.durationMs,
                            positionMs = controllerState.positionMs,
                            bufferedPositionMs = controllerState.bufferedPositionMs,
                            modifier = Modifier.systemGestureExclusion()
                                .height(8.dp),
                            enabled = true,
                            contentPadding = PaddingValues(3.dp),
                            onScrubStart = { isScrubbing = true },
                            onScrubStop = {
                                isScrubbing = false
                                controllerState.seekTo(it)
                            },
                        )

                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon follows controllerState.showPause, so it shows pause while
                            // playing and play otherwise.
                            val pausePainter =
                                painterResource(if (controllerState.showPause) R.mipmap.ic_pause else R.mipmap.ic_play)
                            Image(
                                painter = pausePainter,
                                contentDescription = null,
                                modifier = Modifier.size(40.dp)
                                    .antiShakeClickable {
                                        // Incremented before toggling so the auto-hide effect
                                        // restarts and the controller stays up for three more
                                        // seconds after the tap.
                                        tapCount++
                                        controllerState.playOrPause()
                                    },
                                contentScale = ContentScale.FillBounds,
                            )
                            // The flexible spacer pushes like, create and report to the end of the
                            // row.
                            Spacer(Modifier.weight(1f))
                            // Fixed 30 dp height; with fillMaxHeight and aspectRatio(1f) the icon
                            // becomes a 30 by 30 square.
                            Box(
                                modifier = Modifier.height(30.dp)
                                    .antiShakeClickable {
                                        likeClickCallBack(videoData)
                                    },
                                contentAlignment = Alignment.BottomStart,
                            ) {
                                Icon(
                                    painter = painterResource(R.mipmap.ic_like_icon),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                                    tint = if (videoData.is_liked == true) {
                                        Color.Red
                                    } else {
                                        Color.Unspecified
                                    }
                                )
                                // Padded 35 dp from the start so the count sits just right of the
                                // 30 dp icon; a null count shows as 0.
                                BaseTextComponent(
                                    (videoData.likeCount ?: 0).toString(),
                                    Modifier.padding(start = 35.dp),
                                    Color.White,
                                    fontSize = 12.sp,
                                )
                            }
                            Spacer(Modifier.width(10.dp))
                            if (!hideAuthorInfo) {
                                // Only the exact value 1 enables creating; 0, null or any other
                                // value shows the gray disabled pill.
                                val enablePublic = (videoData.is_public == 1)
                                // Modifier order matters: the outer 21 dp vertical padding sits
                                // outside the background, the inner 5 dp padding sits inside it,
                                // and RoundedCornerShape(50) rounds the ends fully into a pill.
                                Column(
                                    modifier = Modifier.padding(vertical = 21.dp).weight(1f).background(
                                        if (enablePublic) Color.White.copy(alpha = 0.7f)
                                        else
                                            Color(0xFF8A8A8A), RoundedCornerShape(50)
                                    ).padding(vertical = 5.dp).antiShakeClickable(enabled = enablePublic) {
                                        onCreateClick()
                                    },
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The label and its color change with the same flag that
                                    // controls the pill's color and click handling.
                                    BaseTextComponent(
                                        if (enablePublic) "我也做一个" else "作者未开放权限",
                                        textColor = if (enablePublic) Color.Black else Color(0xFF434343),
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                    if (enablePublic) {
                                        // The cost line appears only when creating is enabled and
                                        // an estimated credit is present; the value goes through
                                        // toInt() before display.
                                        videoData.estimated_credit?.let {
                                            Row(verticalAlignment = Alignment.Top, modifier = Modifier) {
                                                BaseTextComponent(
                                                    "(预计消耗${it.toInt()})",
                                                    textColor = Color.Black.copy(alpha = 0.7f),
                                                    fontSize = 12.sp
                                                )
                                                Image(
                                                    painter = painterResource(R.mipmap.ic_scope_icon),
                                                    contentDescription = null,
                                                    modifier = Modifier.size(12.dp)
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // Report passes the current item; a 21 dp spacer follows so the icon
                            // does not touch the screen edge.
                            Image(
                                painter = painterResource(R.mipmap.ic_report_icon_one),
                                contentDescription = null,
                                modifier = Modifier.antiShakeClickable {
                                    feedBackVideoCallBack(videoData)
                                })
                            Spacer(modifier = Modifier.width(21.dp))
                        }
                    }
                }
                // Polls the player so the time text and bar keep moving.
                LaunchedEffect(Unit) {
                    // Runs until the overlay leaves composition, which cancels the coroutine;
                    // there is no other exit.
                    while (true) {
                        // A 200 ms interval updates the readout about five times a second.
                        delay(200)
                        controllerState.triggerPositionUpdate()
                    }
                }
            }

        }
    }
}

/**
 * Renders the overlay in the IDE preview with a default MediaState and an empty item.
 */
@Preview
@Composable
fun SameVideoControllerPreview() {
    // Every callback is a no-op, and showBackButton is true so both panels are composed.
    SameVideoController(
        mediaState = MediaState(),
        videoData = CreationItemBean(),
        showBackButton = true,
        modifier = Modifier,
        toggleFullScreenCallBack = {},
        onCreateClick = {},
        onShareClick = {},
        hideAuthorInfo = false,
        expandCallBackLandscape = {},
        likeClickCallBack = {},
        feedBackVideoCallBack = {}
    )
}
