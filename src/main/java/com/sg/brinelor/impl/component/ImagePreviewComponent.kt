/*
 * Shows a full-screen, swipeable preview of a list of media addresses, drawing each page either as
 * a paused video player with custom controls or as an image you can zoom by pinching or
 * double-tapping. ImagePreviewComponent merges the given uris or paths into one string list and
 * feeds it to a HorizontalPager. Each page becomes PreviewVideoPlayer or ZoomableImage, chosen
 * from the MIME type derived from its string. ZoomableImage reports whether it is zoomed through
 * onZoomChanged, and the pager turns off swiping while the current image is zoomed, so drags pan
 * the image instead of changing page. A page counter and a back icon sit over the pager.
 */
package com.sg.brinelor.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackException
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.almenex.Media
import com.sg.almenex.ResizeMode
import com.sg.almenex.ShowBuffering
import com.sg.almenex.TimeBar
import com.sg.almenex.rememberControllerState
import com.sg.almenex.rememberManagedExoPlayer
import com.sg.almenex.rememberMediaState
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils
import com.zhongjh.common.enums.MimeType
import androidx.media3.common.MediaItem
import kotlinx.coroutines.delay

/**
 * Fills the available space and centres a circular progress spinner in it.
 */
@Composable
private fun loadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}


/**
 * Draws a white 8 dp circular dot.
 */
@Composable
private fun circleDot(isHorizontal: Boolean, isMine: Boolean) {
    Spacer(modifier = Modifier
        .size(8.dp)
        .background(Color.White, shape = CircleShape))
}

/**
 * Passes the playback error's message, which may be null, to Logger.error and, with a fixed
 * prefix, to ToastUtils.toast.
 */
@Composable
private fun onPlaybackError(error: PlaybackException) {
    Logger.error("MediaError: ${error.message}")
    ToastUtils.toast("视频播放失败:${error.message}")
}

/**
 * Supplies one path with a video extension and one with an image extension, so the preview can
 * render both page kinds.
 */
@Preview
@Composable
fun ImagePreviewComponentPreview() {
    ImagePreviewComponent(
        paths = listOf(
            "http://example.com/image1.mp4",
            "http://example.com/image2.jpg"
        )
    )
}

/**
 * index selects the starting page, and a non-empty uris list takes precedence over paths; onClose
 * is called from the back icon, from the empty-state button and from a single tap on an unzoomed
 * image.
 */
@Composable
fun ImagePreviewComponent(
    index: Int = 0,
    uris: List<Uri>? = null,
    paths: List<String>? = null,
    onClose: () -> Unit = {}
) {
    // Recomputed only when the uris or paths instance changes. For example, with empty uris and
    // two paths, the two paths are used; with both lists null or empty, the result is an empty
    // list.
    val items: List<String> = remember(uris, paths) {
        when {
            !uris.isNullOrEmpty() -> uris.map { it.toString() }
            !paths.isNullOrEmpty() -> paths
            else -> emptyList()
        }
    }

    // With nothing to show, renders a message and a close button wired to onClose, then returns
    // before any pager state is created, so the pager never runs with zero pages.
    if (items.isEmpty()) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0D0D0D)), contentAlignment = Alignment.Center) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                BaseTextComponent(text = "暂无可预览内容", color = Color.White, fontSize = 16.sp)
                Box(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .size(120.dp, 48.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFC8FF00))
                        .antiShakeClickable(onClick = onClose),
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        text = "关闭",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        return
    }

    // coerceIn keeps the start page in range: index 5 with 2 items starts on page 1, and index -3
    // starts on page 0. The maxOf guard keeps the upper bound at 0 or more, since lastIndex would
    // be -1 for an empty list.
    val pagerState = rememberPagerState(
        initialPage = index.coerceIn(0, maxOf(items.lastIndex, 0)),
        pageCount = { items.size }
    )

    // True while the current page's image reports it is zoomed; while true, the pager ignores user
    // swipes, so one-finger drags reach the image.
    var showControls by remember { mutableStateOf(false) }

    // Wrapping currentPage in derivedStateOf means readers of this state recompose only when the
    // page index actually changes.
    val currentPageState = remember { derivedStateOf { pagerState.currentPage } }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = !showControls
        ) { page ->
            val isCurrent = pagerState.currentPage == page
            // page is always below items.size because pageCount returns items.size.
            val url = items[page]
            // Any string whose derived MIME type is not a video falls through to ZoomableImage.
            if (MimeType.isVideo(MimeType.getMimeType(url))) {
                // A player whose page is no longer current gets isActive false, which makes its
                // effect pause playback.
                PreviewVideoPlayer(uri = url, isActive = page == currentPageState.value)
            } else {
                ZoomableImage(
                    uri = url,
                    onClose = onClose,
                    isActive = isCurrent,
                    onZoomChanged = { isZoom ->
                        if (isCurrent) {
                            // Only the page that was current when composed writes showControls, so
                            // a neighbouring page that is still composed cannot unlock or lock
                            // swiping.
                            showControls = isZoom
                        }
                    }
                )
            }
        }

        // Overlay bar drawn above the pager, pushed below the status bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The counter is one-based: page 0 of 3 reads 1/3.
            BaseTextComponent(
                text = "${currentPageState.value + 1}/${items.size}",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White
            )

            // Back icon tinted white; a click calls onClose.
            Image(
                painter = painterResource(R.mipmap.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(15.dp)
                    .size(26.dp)
                    .antiShakeClickable {
                        onClose.invoke()
                    },
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * 预览视频播放器
 */
@Composable
private fun PreviewVideoPlayer(
    uri: String,
    isActive: Boolean
) {
    // The player state's value can be null, which is why every use below goes through a null-safe
    // call.
    val playerState = rememberManagedExoPlayer()
    // The uri doubles as the media id, so the effect can tell whether the player already holds
    // this item.
    val item = remember(uri) { MediaItem.Builder().setUri(uri).setMediaId(uri).build() }

    // Reruns whenever the item, the player instance or isActive changes; while the player is null
    // it does nothing.
    LaunchedEffect(item, playerState.value, isActive) {
        playerState.value?.let { player ->
            if (!isActive) {
                player.pause()
                return@LaunchedEffect
            }

            // Setting and preparing the item again on every rerun would replace the player's item
            // and reset its position, so the ids are compared first.
            if (player.currentMediaItem?.mediaId != item.mediaId) {
                player.setMediaItem(item)
                player.prepare()
            }
            // Every active path ends paused, so becoming the current page never starts playback;
            // only the play buttons do.
            player.pause()
        }
    }

    // Built from the possibly null player, so the Media view can be composed before the player
    // exists.
    val mediaState = rememberMediaState(player = playerState.value)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The shutter and background use the same dark colour as the empty-state screen.
        Media(
            state = mediaState,
            resizeMode = ResizeMode.FixedWidth,
            showBuffering = ShowBuffering.Always,
            buffering = {},
            errorMessage = {},
            shutterColor = Color(0xFF0D0D0D),
            controllerAutoShow = false,
            modifier = Modifier
                .wrapContentHeight()
                .background(Color(0xFF0D0D0D))
                .align(Alignment.Center)
        ) {
            // showPlayButton is true only when a player state exists and is not playing; a null
            // player state hides the overlay.
            val currentPlayerState = mediaState.playerState
            val showPlayButton = currentPlayerState?.isPlaying == false
            // Crossfade animates the overlay in and out. A tap anywhere on it pauses playback only
            // while the player is playing; when paused, the play buttons handle resuming.
            Crossfade(
                targetState = showPlayButton,
                modifier = Modifier
                    .fillMaxSize()
                    .antiShakeClickable {
                        // 播放中单击暂停
                        if (mediaState.playerState?.isPlaying == true) {
                            playerState.value?.pause()
                        }
                    }) { targetState ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Controller state is keyed on mediaState and supplies showPause, positions,
                    // duration, playOrPause and seekTo to the controls below.
                    val controllerVm= rememberControllerState(mediaState)

                    // 是否正在拖动进度条
                    var seeking by remember { mutableStateOf(false) }

                    // 中央播放/暂停大按钮
                    if (targetState) {
                        // Dims the whole player with translucent black and centres a 50 dp icon
                        // chosen by showPause.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0x98000000)),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(
                                    if (controllerVm.showPause) R.mipmap.ic_pause else R.mipmap.ic_play
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(50.dp)
                                    .antiShakeClickable { controllerVm.playOrPause() },
                                contentScale = ContentScale.FillBounds,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                    }

                    // 定时刷新播放进度
                    LaunchedEffect(Unit) {
                        // Polls every 200 ms so positionMs, shown in the time label and the bar,
                        // keeps moving; the loop ends when this content leaves composition and its
                        // effect is cancelled.
                        while (true) {
                            delay(200)
                            controllerVm.triggerPositionUpdate()
                        }
                    }

                    // 底部控制区
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 10.dp, bottom = 20.dp)
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Smaller play/pause toggle in the bottom row, using the same icon rule as
                        // the centre button.
                        Image(
                            painter = painterResource(
                                if (controllerVm.showPause) R.mipmap.ic_pause else R.mipmap.ic_play
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .antiShakeClickable { controllerVm.playOrPause() },
                            contentScale = ContentScale.FillBounds
                        )

                        // 时间 + 进度条
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .height(47.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Shows position and duration formatted by DateUtils.stringForTime,
                            // joined by a slash.
                            BaseTextComponent(
                                text = "${
                                    DateUtils.stringForTime(
                                        controllerVm.positionMs
                                    )
                                }/" +
                                        DateUtils.stringForTime(controllerVm.durationMs),
                                modifier = Modifier.padding(start = 8.dp),
                                color = Color(0xFF3D3D3D),
                                fontSize = 15.sp
                            )
                            // systemGestureExclusion asks the system not to claim drags on the bar
                            // as edge gestures. When the user releases a scrub, the code seeks to
                            // the released position p, and an empty scrubber slot is passed.
                            TimeBar(
                                durationMs = controllerVm.durationMs,
                                positionMs = controllerVm.positionMs,
                                bufferedPositionMs = controllerVm.bufferedPositionMs,
                                modifier = Modifier
                                    .systemGestureExclusion()
                                    .height(8.dp),
                                contentPadding = PaddingValues(3.dp),
                                scrubberCenterAsAnchor = false,
                                onScrubStart = { seeking = true },
                                onScrubStop = { p ->
                                    seeking = false
                                    controllerVm.seekTo(p)
                                },
                                scrubber = { _, _ -> },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Keeps its zoom and pan locally, draws the image through a graphics layer, and, when isActive,
 * reports scale above 1 through onZoomChanged after each recomposition.
 */
@Composable
fun ZoomableImage(
    uri: String,
    onClose: () -> Unit = {},
    isActive: Boolean = true,
    onZoomChanged: (Boolean) -> Unit = {}
) {
    // Kept between 1 and 3 by pinching; a double tap sets it to exactly 2.6 or back to 1.
    var scale by remember { mutableFloatStateOf(1f) }
    // Offsets are translations in pixels, applied after the layer is scaled about its centre.
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Updated on layout; used to centre double-tap zoom and to clamp panning.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }

    // SideEffect runs after every successful recomposition, so a change in scale is reported on
    // the next frame; inactive pages report nothing.
    SideEffect {
        if (isActive) {
            onZoomChanged(scale > 1f)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { containerSize = it }
            .pointerInput(Unit) {
                // Double tap toggles zoom: a scale above the 1.01 tolerance resets to 1, and
                // otherwise the image zooms to 2.6 around the tapped point.
                detectTapGestures(
                    onDoubleTap = { tapOffset ->
                        val targetScale = if (scale > 1.01f) 1f else 2.6f
                        if (targetScale > 1f) {
                            // Example for a 1000 px wide container with a tap at x 300: cx is 500,
                            // so offsetX is (500 − 300) × 1.6 = 320. The tapped point then lands
                            // at 500 + (300 − 500) × 2.6 + 320 = 300, staying under the finger.
                            // This offset also stays within the pinch clamp of 800 at this scale.
                            val cx = containerSize.width / 2f
                            val cy = containerSize.height / 2f
                            offsetX = (cx - tapOffset.x) * (targetScale - 1f)
                            offsetY = (cy - tapOffset.y) * (targetScale - 1f)
                        } else {
                            offsetX = 0f
                            offsetY = 0f
                        }
                        scale = targetScale
                    },
                    onTap = {
                        if (scale <= 1.01f) {
                            onClose()
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                // 双指缩放，放大后可拖动
                awaitEachGesture {
                    // Begins even when the down was already consumed by another handler, such as
                    // the tap detector.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        val zoom = event.calculateZoom()
                        val pan = event.calculatePan()
                        // Pinches are always handled, but a one-finger pan only while zoomed, so
                        // unzoomed drags stay unconsumed and still swipe the pager.
                        if (zoom != 1f || (scale > 1f && pan != Offset.Zero)) {
                            // For example, scale 2 with a zoom factor of 2 gives 4, which is
                            // clamped to 3.
                            val newScale = (scale * zoom).coerceIn(1f, 3f)
                            // The limit is half the extra size: a 1000 px width at scale 3 allows
                            // ±1000, which keeps the scaled image's edges from moving inside the
                            // container.
                            val maxX = containerSize.width * (newScale - 1f) / 2f
                            val maxY = containerSize.height * (newScale - 1f) / 2f
                            offsetX = (offsetX + pan.x).coerceIn(-maxX, maxX)
                            offsetY = (offsetY + pan.y).coerceIn(-maxY, maxY)
                            scale = newScale
                            // Consuming the moved pointers stops the pager from also scrolling on
                            // the same drag.
                            event.changes.forEach {
                                if (it.positionChanged()) it.consume()
                            }
                        }
                    } while (event.changes.any { it.pressed })

                    // The 1.01 tolerance matches the tap handlers. Near 1 the offsets reset so the
                    // image recentres, and scale snaps back to 1.
                    if (scale <= 1.01f) {
                        scale = 1f
                        offsetX = 0f
                        offsetY = 0f
                    }
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The request is rebuilt on each recomposition of this content and cross-fades the image
        // in once it loads.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(uri)
            .crossfade(true)
            .build()
        // ContentScale.Fit sizes the image inside the container first; graphicsLayer then scales
        // it about its centre and translates it, which is the model the offset formulas above
        // assume.
        AsyncImage(
            model = request,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offsetX,
                    translationY = offsetY
                )
        )
    }
}
