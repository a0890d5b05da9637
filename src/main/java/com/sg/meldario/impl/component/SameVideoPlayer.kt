/*
 * Plays one creation video with a managed ExoPlayer inside a page that may be active or not, and
 * overlays controls and info for portrait or landscape. One effect keyed on the media item, the
 * player and isActive decides whether to load, resume or stop playback, while a player listener
 * mirrors isPlaying into Compose state that drives position updates. Portrait adds an info column,
 * a scrubbable time bar, back and report buttons and a bottom create button; landscape leaves
 * controls to SameVideoController, with an info panel sliding in from the right. Taps and double
 * taps mean different things per orientation.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Icon
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.ratioToFloatSafe
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.impl.SameVideoController
import com.sg.almenex.Media
import com.sg.almenex.ResizeMode
import com.sg.almenex.ShowBuffering
import com.sg.almenex.TimeBar
import com.sg.almenex.rememberControllerState
import com.sg.almenex.rememberManagedExoPlayer
import com.sg.almenex.rememberMediaState
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

@Composable
fun SameVideoPlayerLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Scrubber dot, always white: 15 dp while dragging, 5 dp otherwise.
 */
@Composable
fun SameVideoPlayerDot(isSelected: Boolean, isDragging: Boolean) {
    Spacer(
        modifier = Modifier
            .size(if (isDragging) 15.dp else 5.dp)
            .background(
                color = Color.White,
                shape = CircleShape,
            )
    )
}

@Composable
fun SameVideoPlayer(
    isLandscape: Boolean,
    videoData: CreationItemBean,
    isActive: Boolean,
    onCreateClick: (CreationItemBean) -> Unit,
    toggleFullScreenCallBack: () -> Unit,
    likeClickCallBack: (CreationItemBean) -> Unit,
    onShareClick: (CreationItemBean) -> Unit,
    feedBackVideoCallBack: (CreationItemBean) -> Unit,
    onBackPressed: () -> Unit,
    onEditCallBack:(CreationItemBean,String) -> Unit = {_,_ ->}
) {
    // Context & Lifecycle/区
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // exoPlayer is a state whose value may be null, so every effect below is keyed on
    // exoPlayer.value and does nothing until a player exists.
    val exoPlayer = rememberManagedExoPlayer()

    // A null or blank URL gives no media item, which keeps the player stopped; the URL doubles as
    // media id so the play effect can tell whether the player already holds this video.
    val mediaItem = remember(videoData.videoUrl) {
        videoData.videoUrl?.takeUnless { it.isNullOrBlank() }?.let { url ->
            MediaItem.Builder()
                .setUri(url)
                .setMediaId(url)
                .build()
        }
    }

    // Both expansion flags survive configuration changes and reset to collapsed when the video id
    // or URL changes.
    var isInfoExpanded by rememberSaveable(videoData.id, videoData.videoUrl) { mutableStateOf(false) }
    var isInfoLandscapeExpanded by rememberSaveable(videoData.id, videoData.videoUrl) { mutableStateOf(false) }


    // 创建总控
    val interactionSource = remember { MutableInteractionSource() }
    val interactionSource2 = remember { MutableInteractionSource() }
    // Leaving landscape collapses the landscape info panel, so it starts closed the next time the
    // screen rotates.
    LaunchedEffect(isLandscape) {
        if (!isLandscape) {
            isInfoLandscapeExpanded = false
        }
    }

    // Runs when the item, the player instance or isActive changes. Active with media: loop, load
    // the item only if its id differs, re-prepare if the player is idle without an error, then
    // play. Otherwise pause and stop.
    LaunchedEffect(mediaItem, exoPlayer.value, isActive) {
        val player = exoPlayer.value ?: return@LaunchedEffect
        if (isActive && mediaItem != null) {
            player.repeatMode = Player.REPEAT_MODE_ALL
            val currentMediaId = player.currentMediaItem?.mediaId
            val targetMediaId = mediaItem.mediaId
            if (currentMediaId != targetMediaId) {
                player.setMediaItem(mediaItem)
                player.prepare()
            } else if (player.playbackState == Player.STATE_IDLE && player.playerError == null) {
                // After stop() the player is idle but keeps its item, so reactivating the same
                // page lands here: ids match, state is STATE_IDLE, and prepare() runs before
                // play(). An idle player with an error is not re-prepared.
                player.prepare()
            }
            player.play()
        } else {
            // stop() sends the player to STATE_IDLE, which is what the re-prepare branch above
            // checks for.
            player.pause()
            player.stop()
        }
    }

    // 是否正在拖动进度条
    var isDragging by remember { mutableStateOf(false) }
    // 拖动中的位置，拖动时标签显示它
    var dragPositionMs by remember { mutableStateOf(0L) }

    // States comp
    val mediaState = rememberMediaState(exoPlayer.value)
    val controllerState = rememberControllerState(mediaState)

    // Mirror of player.isPlaying, recreated for each player instance; the DisposableEffect below
    // keeps it current.
    val isPlaying = remember(exoPlayer.value) { mutableStateOf(exoPlayer.value?.isPlaying == true) }

    // 单击：横屏时收起信息面板或切换控制栏，竖屏时播放/暂停
    val onVideoClick: () -> Unit = {
        if (isLandscape) {
            if (isInfoLandscapeExpanded) {
                isInfoLandscapeExpanded = false
            } else {
                mediaState.isControllerShowing = !mediaState.isControllerShowing
            }
        } else {
            controllerState.playOrPause()
        }
    }

    // 双击：横屏时播放/暂停，竖屏时点赞
    val onVideoDoubleClick: () -> Unit = {
        if (isLandscape) {
            controllerState.playOrPause()
        } else {
            likeClickCallBack(videoData)
        }
    }

    // Registers one listener per player and removes it on dispose; the value is copied right after
    // registering, so a player that is already playing starts out true.
    DisposableEffect(exoPlayer.value, controllerState) {
        val player = exoPlayer.value
        if (player == null) {
            onDispose { }
        } else {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlayingValue: Boolean) {
                    isPlaying.value = isPlayingValue
                }
            }
            player.addListener(listener, )
            isPlaying.value = player.isPlaying
            onDispose {
                player.removeListener(listener, )
            }
        }
    }

    // Calls triggerPositionUpdate once on every key change. While active and playing it also calls
    // it each time the lifecycle reaches STARTED, and repeatOnLifecycle keeps the effect suspended
    // until a key changes; a pause flips isPlaying and restarts the effect without that loop.
    LaunchedEffect(lifecycleOwner, controllerState, isActive, isPlaying.value) {
        controllerState.triggerPositionUpdate()
        if(isActive && isPlaying.value){
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controllerState.triggerPositionUpdate()
            }
        }
    }

    // compose 区
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The video box and the landscape info panel share this row; the box has weight 1f, so it
        // narrows while the panel is shown.
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 视频 View
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .combinedClickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onDoubleClick = onVideoDoubleClick,
                        onClick = onVideoClick
                    ),
                contentAlignment = Alignment.Center
            ){
                // The controller overlay uses a second interaction source with the same click
                // handlers as the outer box, so taps behave the same whether or not the controller
                // is showing.
                Media(
                    state = mediaState,
                    modifier = Modifier
                        .wrapContentHeight()
                        .background(Color(color = 0xFF0D0D0D))
                        .align(Alignment.Center),
                    resizeMode = if(isLandscape) ResizeMode.FixedHeight else ResizeMode.FixedWidth,
                    shutterColor = Color(color = 0xFF0D0D0D),
                    keepContentOnPlayerReset = true,
                    showBuffering = ShowBuffering.Always,
                    buffering = {
                        CircularProgressIndicator()
                    },
                    errorMessage = { error ->
                        LaunchedEffect(error, isActive) {
                            // Errors are logged only for the active page and no error UI is drawn;
                            // the effect re-runs when the error or isActive changes.
                            if (isActive) {
                                error.printStackTrace()
                            }
                        }
                    },
                    controllerAutoShow = false,
                    controller = { state ->
                        SameVideoController(
                            state,
                            videoData,
                            isLandscape,
                            Modifier
                                .fillMaxSize()
                                .combinedClickable(
                                    interactionSource = interactionSource2,
                                    indication = null,
                                    onDoubleClick = onVideoDoubleClick,
                                    onClick = onVideoClick
                                ),
                            toggleFullScreenCallBack,
                            { onCreateClick(videoData) },
                            onShareClick,
                            isInfoLandscapeExpanded,
                            { isInfoLandscapeExpanded = !isInfoLandscapeExpanded },
                            likeClickCallBack,
                            feedBackVideoCallBack
                        )
                    }
                )

                // 视频信息（竖屏）
                if (!isLandscape) {
                    // In portrait the info section sits 35 dp above the bottom, leaving the bottom
                    // edge to the time bar.
                    VideoInfoSection(
                        bean = videoData,
                        isInfoExpanded = isInfoExpanded,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(end = 20.dp, bottom = 35.dp)
                            .fillMaxWidth(),
                        onClick = { isInfoExpanded = !isInfoExpanded },
                        onLikeClick = likeClickCallBack,
                        onShareClick = onShareClick,
                        onFullScreenClick = toggleFullScreenCallBack,
                        onEditClick = onEditCallBack
                    )

                    // 进度条
                    Column(
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // While dragging, a label above the bar shows the drag position over the
                        // total duration, both formatted by DateUtils.stringForTime.
                        if (isDragging) {
                            BaseTextComponent(
                                text = DateUtils.stringForTime(dragPositionMs) + "/" +
                                    DateUtils.stringForTime(controllerState.durationMs),
                                color = Color.White,
                                fontSize = 17.sp
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        // Scrubbing only updates local state; the player seeks once, in
                        // onScrubStop, to the release position. systemGestureExclusion keeps drags
                        // on the bar from being taken by system edge gestures. The bar grows from
                        // 8 dp to 15 dp while dragging.
                        TimeBar(
                            durationMs = controllerState.durationMs,
                            positionMs = controllerState.positionMs,
                            bufferedPositionMs = controllerState.bufferedPositionMs,
                            modifier = Modifier
                                .fillMaxWidth()
                                .systemGestureExclusion()
                                .height(if (isDragging) 15.dp else 8.dp),
                            contentPadding = PaddingValues(3.dp),
                            scrubberCenterAsAnchor = true,
                            onScrubStart = { position ->
                                isDragging = true
                                dragPositionMs = position
                            },
                            onScrubMove = { dragPositionMs = it },
                            onScrubStop = { position ->
                                isDragging = false
                                controllerState.seekTo(position)
                            },
                            scrubber = { _, _ ->
                                Box(
                                    modifier = Modifier
                                        .size(10.dp)
                                        .background(Color.White, CircleShape)
                                )
                            }
                        )
                    }

                    // 顶部控制区
                    Row (
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 45.dp, end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Image(
                            painter = painterResource(R.mipmap.ic_back_two),
                            contentDescription = "返回",
                            modifier = Modifier
                                .size(34.dp)
                                .antiShakeClickable { onBackPressed() },
                            contentScale = ContentScale.FillBounds,
                        )
                        // The weighted spacer pushes the report icon to the far end of the top
                        // row.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(R.mipmap.ic_report_icon_two),
                            contentDescription = null,
                            modifier = Modifier.antiShakeClickable {
                                feedBackVideoCallBack(videoData)
                            }
                        )
                    }
                }
                // 播放/停止按钮
                if (!controllerState.showPause) {
                    // Shown whenever controllerState.showPause is false, in both orientations;
                    // tapping it calls playOrPause.
                    Image(
                        painter = painterResource(R.mipmap.ic_play),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp).antiShakeClickable {
                            controllerState.playOrPause()
                        },
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            // 横屏视频信息面板
            AnimatedVisibility(
                visible = isInfoLandscapeExpanded && isLandscape,
                enter = expandHorizontally(
                    animationSpec = tween(300),
                    expandFrom = Alignment.End  // 从右向左展开
                ),
                exit = shrinkHorizontally(
                    animationSpec = tween(300),
                    shrinkTowards = Alignment.End // 从左向右收起
                )
            ) {
                // The landscape panel gets the create action and a second lambda that collapses
                // the panel.
                VideoInfoLandscape(
                    videoData,
                    { onCreateClick(videoData) },
                    { isInfoLandscapeExpanded = false }
                )
            }
        }

        // Portrait-only create button: lime and clickable only when is_public is 1; otherwise gray
        // with the no-permission label and clicks disabled.
        if (!isLandscape) Column(
            modifier = Modifier.padding(horizontal = 27.dp, vertical = 10.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(19.dp))
                .background(
                    color = if (videoData.is_public == 1) Color(0xFFC8FF00) else Color(
                        0xFF8A8A8A
                    )
                )
                .padding(vertical = 12.dp)
                .antiShakeClickable(enabled = videoData.is_public == 1) { onCreateClick(videoData) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            BaseTextComponent(
                text = if (videoData.is_public == 1) "我也做一个" else "作者未开放权限",
                color = if (videoData.is_public == 1) Color.Black else Color(0xFF434343),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The estimated credit line appears only for public videos with a non-null estimate,
            // shown through toInt.
            if (videoData.is_public == 1) videoData.estimated_credit?.let { credit ->
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BaseTextComponent(
                        text = "(预计消耗${credit.toInt()})",
                        color = Color.Black.copy(alpha = 0.7f),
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



/**
 * Portrait info overlay: role switcher, author and title on the left; like, share and optional
 * fullscreen buttons on the right; the description block below. The caller owns the expansion
 * state and toggles it through onClick.
 */
@Composable
private fun VideoInfoSection(
    bean: CreationItemBean,
    isInfoExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClick:()->Unit,
    onLikeClick:(CreationItemBean)->Unit,
    onShareClick:(CreationItemBean)->Unit,
    onFullScreenClick: () -> Unit,
    onEditClick: (CreationItemBean,String) -> Unit = { _, _ -> }
) {
    val creationInfoBean = bean.refInfoBean
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom){
            Column (modifier = Modifier.weight(1f)){
                // A URL chosen in the role switcher is passed together with the bean to
                // onEditClick.
                RoleSwitcherComponent(creationInfoBean){ url ->
                    onEditClick(bean, url)
                }
                Column (modifier = Modifier.fillMaxWidth().padding(start = 16.dp)){

                    // 作者名
                    if (!bean.author.isNullOrEmpty()) {
                        BaseTextComponent(
                            text = bean.author ?: "",
                            color = Color.White,
                            fontSize = 16.sp
                        )

                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // 视频名
                    if (!bean.videoName.isNullOrEmpty()) {
                        BaseTextComponent(
                            text = bean.videoName ?: "",
                            color = Color(0xFFE1E0E5),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            Column (horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(start = 16.dp)){
                // The like icon is red only when is_liked is true, so null counts as not liked; a
                // null likeCount shows 0.
                Icon(
                    painter = painterResource(R.mipmap.ic_unlike_icon),
                    contentDescription = null,
                    modifier = Modifier.antiShakeClickable {
                        onLikeClick(bean)
                    },
                    tint = if(bean.is_liked == true) Color.Red else Color.White
                )
                BaseTextComponent(
                    text = (bean.likeCount ?: 0).toString(),
                    color = Color.White,
                    fontSize = 12.sp
                )
                Spacer(Modifier.height(20.dp))
                Image(
                    painter = painterResource(R.mipmap.ic_share_icon_one),
                    contentDescription = null,
                    modifier = Modifier.antiShakeClickable {

                        onShareClick(bean)
                    }
                )
                Spacer(Modifier.height(20.dp))
                // 横向视频才显示全屏按钮
                val videoRatio = bean.video_ratio
                // The fullscreen button appears only when video_ratio is non-empty and
                // ratioToFloatSafe returns a value above 1; a null result counts as 0 and hides
                // it.
                if (!videoRatio.isNullOrEmpty() && (ratioToFloatSafe(videoRatio) ?: 0f) > 1f) {
                    Image(
                        painter = painterResource(R.mipmap.ic_action_fullscreen),
                        contentDescription = null,
                        modifier = Modifier.antiShakeClickable {
                            onFullScreenClick()
                        }
                    )
                }
            }
        }


        Spacer(modifier = Modifier.height(8.dp))
        // Description, reference info and publish time go to CreationInfoComponent, along with
        // isInfoExpanded and onClick as its expand toggle.
        CreationInfoComponent(
            videoContent = bean.videoContent,
            refInfo = creationInfoBean,
            createTime = bean.publish_time,
            isExpanded = isInfoExpanded,
            onExpandClick = onClick
        )
    }
}
