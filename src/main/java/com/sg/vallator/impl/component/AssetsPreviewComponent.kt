/*
 * Shows a full-screen, swipeable preview of a list of assets. Each page shows either a video
 * player or a zoomable image, chosen by the MIME type of the asset URL. A page counter, a back
 * button and a bottom action row are layered over the pager. The action row's buttons read the
 * asset under the current page and hand it to the caller's callbacks. The private video player
 * loads its item only while its page is active, and it keeps it paused until the user taps play.
 */
package com.sg.vallator.impl.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.MediaItem

import com.sg.vallator.api.bean.AssetDetailsData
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
import com.sg.brinelor.impl.component.ZoomableImage
import com.zhongjh.common.enums.MimeType
import kotlinx.coroutines.delay

/**
 * @desc 资产预览界面
 * 包含：
 * 1. 全屏图片查看 (支持缩放)
 * 2. 视频播放 (自定义样式)
 * 3. 底部操作按钮 (修改/编辑/下载)
 *
 */
@Composable
fun AssetsPreviewComponent(
    initialIndex: Int,
    assets: List<AssetDetailsData>?,
    onReplaceAssetClick: (AssetDetailsData) -> Unit,
    onEditAssetClick: (AssetDetailsData) -> Unit,
    onDownloadAssetClick: (AssetDetailsData) -> Unit,
    onCloseClick: () -> Unit,
) {
    // A null list renders nothing at all. An empty list still draws the black screen, the back
    // button and the download button, but the pager has no pages.
    assets?.let {
        // The start page is clamped into the list's range: index 7 with 3 assets opens page 2, and
        // -1 opens page 0. For an empty list, lastIndex is -1, so the upper bound is raised to 0
        // to keep coerceIn's range valid.
        val pagerState = rememberPagerState(
            initialPage = initialIndex.coerceIn(0, assets.lastIndex.coerceAtLeast(0)),
            pageCount = { assets.size }
        )

        // Set only by the current image page's zoom callback. While true, it turns off pager
        // swiping, so dragging a zoomed image pans it instead of changing the page.
        var isZoomed by remember { mutableStateOf(false) }
        // Wrapping the page in derivedStateOf means that readers such as the counter, the action
        // row and isActive recompose only when the settled page index changes, not on every scroll
        // frame.
        val currentPage by remember { derivedStateOf { pagerState.currentPage } }

        // Children are stacked in order, so the top bar and the bottom action row are drawn over
        // the pager content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // Each page decides its own content from the asset at that index. A missing asset
            // gives an empty URL, which then goes down the image branch unless the MIME lookup
            // reports it as video.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = !isZoomed
            ) { page ->
                val item = assets.getOrNull(page)
                val url = item?.url.orEmpty()
                // Read directly from pagerState instead of the derived value. It gates which image
                // page may report zoom changes and which image is active.
                val isCurrentPage = pagerState.currentPage == page

                // The type is inferred from the URL through MimeType.getMimeType, so a video URL
                // whose type cannot be resolved from its text is shown as an image.
                if (MimeType.isVideo(MimeType.getMimeType(url))) {
                    // Only the current page's player is marked active. Neighbouring pages the
                    // pager keeps composed stay paused and do not load their media.
                    PreviewVideoPlayer(
                        url = url,
                        isActive = page == currentPage
                    )
                } else {
                    // Zoom reports from pages other than the current one are ignored, so a
                    // neighbour page resetting its zoom cannot re-enable swiping while the visible
                    // image is still zoomed.
                    ZoomableImage(
                        uri = url,
                        onZoomChanged = { scale ->
                            if (isCurrentPage) isZoomed = scale
                        },
                        onClose = onCloseClick,
                        isActive = isCurrentPage
                    )
                }
            }

            // 顶部栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The counter is 1-based: the third of five assets shows "3/5".
                BaseTextComponent(
                    text = "${currentPage + 1}/${assets.size}",
                    modifier = Modifier
                        .align(Alignment.Center),
                    textColor = Color.White
                )

                // The back icon and the image's own close callback both end in onCloseClick.
                Image(
                    painter = painterResource(id = R.mipmap.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(15.dp)
                        .size(26.dp)
                        .antiShakeClickable { onCloseClick() },
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            // 底部操作按钮
            Row(
                modifier = Modifier
                    .padding(start = 18.dp, end = 18.dp, bottom = 40.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The asset is looked up from the derived current page, so the buttons below
                // change as soon as the page settles.
                val currentAsset = assets.getOrNull(currentPage)
                // At most one left-hand button is shown. isReplace takes priority. Otherwise, a
                // non-null catalogId shows the edit button. Otherwise, the left side stays empty.
                when {
                    currentAsset?.isReplace == true -> {
                        // 修改按钮
                        Row(
                            modifier = Modifier
                                .width(106.dp)
                                .fillMaxHeight()
                                .background(Color(0xFF1F1F1F), CircleShape)
                                .antiShakeClickable {
                                    // Inside this branch, the smart cast makes currentAsset
                                    // non-null, because isReplace == true cannot hold on a null
                                    // receiver.
                                    onReplaceAssetClick(currentAsset)
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.ic_asset_preview_edit),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            BaseTextComponent(
                                text = "修改",
                                textColor = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }

                    // A non-null catalogId via safe call already implies currentAsset is non-null,
                    // which lets the second operand read isReplace without a safe call. The
                    // button's look and label match the replace button, and only its callback
                    // differs.
                    currentAsset?.catalogId != null && !currentAsset.isReplace -> {
                        // 修改按钮
                        Row(
                            modifier = Modifier
                                .width(106.dp)
                                .fillMaxHeight()
                                .background(Color(0xFF1F1F1F), CircleShape)
                                .antiShakeClickable {
                                    onEditAssetClick(currentAsset)
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.ic_asset_preview_edit),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            BaseTextComponent(
                                text = "修改",
                                textColor = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }

                // The weighted spacer takes all remaining width, so the download button stays at
                // the right edge whether or not a left button is present.
                Spacer(modifier = Modifier.weight(1f))

                // 下载按钮
                Row(
                    modifier = Modifier
                        .width(106.dp)
                        .fillMaxHeight()
                        .background(Color(0xFF1F1F1F), CircleShape)
                        .antiShakeClickable {
                            // The page is read when the click happens, not when the row was
                            // composed. With no asset at that index, the click does nothing.
                            assets.getOrNull(currentPage)?.let { onDownloadAssetClick(it) }
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_asset_preview_download),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    BaseTextComponent(
                        text = "下载",
                        textColor = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun AssetsPreviewComponentPreview() {
    AssetsPreviewComponent(0, emptyList(), {}, {}, {}, {})
}

/**
 * @desc 视频播放辅助组件
 */
@Composable
private fun PreviewVideoPlayer(
    url: String,
    isActive: Boolean
) {
    // The player holder's value can be null. Every use below goes through a safe call, so nothing
    // loads or plays until a player is available.
    val playerState = rememberManagedExoPlayer()
    // Keyed by the URL, so a new address at this page builds a new item, whose media id tells the
    // player to load it.
    val mediaItem = remember(url) { MediaItem.Builder().setUri(url).setMediaId(url).build() }

    // Re-runs whenever the media item, the player instance or the active flag changes, so swiping
    // onto or off this page re-applies the rules below.
    LaunchedEffect(mediaItem, playerState.value, isActive) {
        playerState.value?.let { player ->
            if (isActive) {
                // Comparing media ids avoids reloading an item the player already holds, so
                // returning to a page keeps the loaded media instead of preparing it again.
                if (player.currentMediaItem?.mediaId != mediaItem.mediaId) {
                    player.setMediaItem(mediaItem)
                    player.prepare()
                }
                // Pausing in both branches means a page that becomes active is prepared but does
                // not start on its own. Playback begins only from the play controls, and leaving
                // the page stops it.
                player.pause()
            } else {
                player.pause()
            }
        }
    }

    // Bridges the possibly-null player into the state object that Media and the controller state
    // read for playback status and positions.
    val state = rememberMediaState(playerState.value)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The buffering and error slots are given empty content, so neither spinner nor error text
        // is drawn. keepContentOnPlayerReset is passed true and automatic controller display is
        // off, because the overlay below draws its own controls.
        Media(
            state = state,
            modifier = Modifier
                .wrapContentHeight()
                .background(Color(0xFF0D0D0D))
                .align(Alignment.Center),
            resizeMode = ResizeMode.FixedWidth,
            shutterColor = Color(0xFF0D0D0D),
            keepContentOnPlayerReset = true,
            showBuffering = ShowBuffering.Always,
            buffering = {},
            errorMessage = {},
            controllerAutoShow = false,
        ) {
            // The Media content lambda holds the player holder under its own name, and the tap
            // handler below uses it to call pause.
            val innerPlayerState = playerState
            // The crossfade target is true only when a player exists and is not playing. A null
            // player state compares as false, so no pause overlay shows before a player is bound.
            // Tapping the surface while playing only pauses, and that swaps in the overlay.
            Crossfade(state.playerState?.isPlaying == false, Modifier.fillMaxSize().antiShakeClickable(onClick = {
                // 点击空白，暂停播放并显示控制器
                if (state.playerState?.isPlaying == true) {
                    innerPlayerState.value?.pause()
                }
            })) { targetState ->
                var isSeeking by remember { mutableStateOf(false) }
                // Created inside the crossfade content. Each crossfade child remembers its own
                // controller state and its own seeking flag.
                val controllerState = rememberControllerState(state)
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The dimmed layer and centred play/pause icon appear only in the paused
                    // target state. The bottom bar below is drawn in both states.
                    if (targetState) {
                        // 暂停时显示的遮罩
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0x98000000)),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(if (controllerState.showPause) R.mipmap.ic_pause else R.mipmap.ic_play),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(50.dp)
                                    .antiShakeClickable {
                                        controllerState.playOrPause()
                                    },
                                contentScale = ContentScale.FillBounds,
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                    }
                    // 视频底部播放条
                    LaunchedEffect(Unit) {
                        // Polls every 200 ms so that positionMs, and with it the time text and
                        // bar, keeps moving during playback. The loop stops when this content
                        // leaves composition, because LaunchedEffect cancels its coroutine then.
                        while (true) {
                            delay(200)
                            controllerState.triggerPositionUpdate()
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 10.dp, bottom = 80.dp)
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The icon follows controllerState.showPause, and a tap toggles playback
                        // through the same playOrPause call as the overlay icon.
                        Image(
                            painter = painterResource(if (controllerState.showPause) R.mipmap.ic_pause else R.mipmap.ic_play),
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .antiShakeClickable {
                                    controllerState.playOrPause()
                                },
                            contentScale = ContentScale.FillBounds
                        )
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .height(47.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Position and duration are both formatted by DateUtils.stringForTime
                            // and joined with a slash, then refreshed by the 200 ms polling above.
                            val durationText =
                                "${DateUtils.stringForTime(controllerState.positionMs)}/${DateUtils.stringForTime(controllerState.durationMs)}"
                            BaseTextComponent(
                                text = durationText,
                                modifier = Modifier.padding(start = 8.dp),
                                textColor = Color(0xFF3D3D3D),
                                fontSize = 15.sp,
                            )
                            // Positional arguments are duration, position and buffered position in
                            // milliseconds. The seek happens only when the scrub ends, using the
                            // released position. System gesture exclusion keeps edge drags on the
                            // bar from being taken by system gestures, and the empty scrubber
                            // lambda draws no thumb.
                            TimeBar(
                                controllerState.durationMs,
                                controllerState.positionMs,
                                controllerState.bufferedPositionMs,
                                modifier = Modifier
                                    .systemGestureExclusion()
                                    .height(8.dp),
                                contentPadding = PaddingValues(3.dp),
                                scrubberCenterAsAnchor = false,
                                onScrubStart = {
                                    isSeeking = true
                                },
                                onScrubStop = {
                                    isSeeking = false
                                    controllerState.seekTo(it)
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
