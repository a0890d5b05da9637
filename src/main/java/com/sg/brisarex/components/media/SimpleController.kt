/*
 * Draws a player overlay that fades in and out with mediaState.isControllerShowing. While shown,
 * it calls triggerPositionUpdate every 200 ms and hides itself after 3 seconds unless a scrub is
 * in progress or the media state asks to show it indefinitely. Each play/pause tap restarts that
 * countdown. The bottom row holds play/pause, a position/duration label above a TimeBar, and a
 * fullscreen toggle; in fullscreen, a back arrow at the top calls the same toggle.
 */
package com.sg.brisarex.components.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.almenex.ControllerState
import com.sg.almenex.MediaState
import com.sg.almenex.TimeBar
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils
import kotlinx.coroutines.delay

/**
 * Both flags are not read; the result is always the same dot.
 */
@Composable
fun dotContent(tag1: Boolean, tag2: Boolean) {
    controllerDot()
}

@Composable
private fun controllerDot() {
    // This is an 8 dp spacer whose white circular background makes it a dot.
    Spacer(
        modifier = Modifier
            .size(8.dp)
            .background(Color.White, CircleShape),
    )
}

@Composable
fun SimpleController(
    mediaState: MediaState,
    controllerState: ControllerState,
    isFullScreen: Boolean,
    modifier: Modifier = Modifier,
    toggleFullScreenCallBack: () -> Unit,
) {
    // When hidden, the content is empty. Each time the controller reappears, its remembered state
    // (isSeeking, clickCount) and its effects start fresh.
    Crossfade(
        targetState = mediaState.isControllerShowing, modifier = modifier
    ) { isShowing ->
        if (isShowing) {
            val isSeeking = remember { mutableStateOf(false) }
            // Example: starting a scrub makes this false, so the pending hide is cancelled and the
            // controller stays up; stopping the scrub makes it true and starts a new 3-second
            // countdown.
            val hideWhenTimeout = !mediaState.shouldShowControllerIndefinitely && !isSeeking.value  // 判断是否自动隐藏
            val clickCount = remember { mutableStateOf(0) }  // 记录每次点击操作

            // Keying on clickCount means every play/pause tap cancels the pending delay and starts
            // a full 3 seconds again.
            LaunchedEffect(hideWhenTimeout, clickCount.value) {
                if (hideWhenTimeout) {
                    delay(3000)  // 自动隐藏控制器
                    // This hides only if the countdown was not cancelled first by a key change or
                    // by the controller leaving composition.
                    mediaState.isControllerShowing = false
                }

            }

            // 控制器根布局
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

                // 控制返回按钮
                if (isFullScreen) {
                    // The back arrow exists only in fullscreen and uses the same toggle as the
                    // bottom button, so from landscape it leads back to portrait.
                    Image(
                        painter = painterResource(R.mipmap.ic_back),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(30.dp)
                            .size(38.dp)
                            .clickable {
                                toggleFullScreenCallBack()
                            },
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }

                // The loop has no exit of its own; it stops only when the effect is cancelled,
                // which happens when the shown controller leaves composition.
                LaunchedEffect(Unit){
                    while (true){
                        delay(200)
                        controllerState.triggerPositionUpdate()
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 0.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // 控制播放/暂停按钮
                    Image(
                        painter = painterResource(if (controllerState.showPause) R.mipmap.ic_pause else R.mipmap.ic_play),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .antiShakeClickable {
                                // Incrementing the counter before toggling playback restarts the
                                // auto-hide countdown above.
                                clickCount.value++
                                controllerState.playOrPause()
                            },
                        contentScale = ContentScale.FillBounds
                    )

                    // weight(1f) gives this column the width left between the 36 dp play button
                    // and the 38 dp fullscreen button. Its label formats positionMs and durationMs
                    // with DateUtils.stringForTime as "position/duration".
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .height(45.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        // 显示当前播放时间和总时长
                        BaseTextComponent(
                            text = "${DateUtils.stringForTime(controllerState.positionMs)}/${DateUtils.stringForTime(controllerState.durationMs)}",
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color(0xFF3D3D3D),
                            fontSize = 15.sp
                        )


                        // Dragging only sets isSeeking to true; the seek is issued once, with the
                        // final position, when the scrub stops. systemGestureExclusion keeps edge
                        // drags on the bar from being taken by system gestures.
                        TimeBar(
                            durationMs = controllerState.durationMs,
                            positionMs = controllerState.positionMs,
                            bufferedPositionMs = controllerState.bufferedPositionMs,
                            modifier = Modifier
                                .systemGestureExclusion()
                                .height(8.dp),
                            contentPadding = PaddingValues(3.dp),
                            scrubberCenterAsAnchor = false,
                            onScrubStart = {
                                isSeeking.value = true  // 拖动开始，设为 true
                            },
                            onScrubStop = { newPosition ->
                                isSeeking.value = false  // 拖动结束，设为 false
                                controllerState.seekTo(newPosition)
                            }

                        ) { _, _ ->
                        }
                    }




                    // 控制全屏按钮
                    Image(
                        painter = painterResource(if (isFullScreen) R.mipmap.ic_action_fullscreen_exit else R.mipmap.ic_action_fullscreen),
                        contentDescription = null,
                        modifier = Modifier
                            .size(38.dp)
                            .antiShakeClickable {
                                // In MediaContent this callback requests portrait when landscape
                                // is applied and landscape otherwise.
                                toggleFullScreenCallBack()
                            }
                    )
                }
            }

        }
    }
}
