/*
 * A swipe-to-reveal row: the foreground content slides horizontally over an action panel whose
 * width is measured at runtime, and that width becomes the distance to the Open anchor. Dragging
 * is enabled only once the panel has a width above zero. The caller's SwipeState gets the internal
 * AnchoredDraggableState on every recomposition, and its currentValue triggers animated open or
 * close. The settled open state goes back out through onChange. rememberSwipeState keeps the
 * SwipeState across saved instance state using SwipeState.SAVER.
 */
package com.sg.brisarex.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * @param state Swipe 状态
 * @param threshold 触发吸附的滑动距离比例
 * @param direction 滑动方向
 * @param onChange 滑动状态变化回调
 * @param background 背景
 * @param content 前景内容
 */
@Composable
fun Swipe(
    state: SwipeState = rememberSwipeState(),
    threshold: Float = 0.3f,
    direction: SwipeDirection = SwipeDirection.RightToLeft,
    onChange: ((Boolean) -> Unit)? = null,
    background: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    var contentWidth by remember { mutableStateOf(0) }
    var contentHeight by remember { mutableStateOf(0) }
    var actionWidth by remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // The anchors are rebuilt whenever direction or the measured panel width changes. For
    // RightToLeft with a 120px panel, Open sits at -120, so the content moves left and uncovers
    // the panel on the right.
    val anchors =
        remember(direction, actionWidth) {
            if (direction == SwipeDirection.RightToLeft) {
                DraggableAnchors {
                    SwipeValue.Hidden at 0F
                    SwipeValue.Open at (-actionWidth).toFloat()
                }
            } else {
                DraggableAnchors {
                    SwipeValue.Hidden at 0F
                    SwipeValue.Open at actionWidth.toFloat()
                }
            }
        }
    val swipeableState =
        remember {
            AnchoredDraggableState(SwipeValue.Hidden)
        }
    // The anchors reach the draggable state only through this effect. Until then its offset can be
    // NaN, which is why the offset reads below are guarded.
    LaunchedEffect(anchors) {
        swipeableState.updateAnchors(anchors)
    }
    state.swipeableState = swipeableState
    // This is true only when the settled value is Open, not while a drag is in progress.
    val isOpen by remember(swipeableState.currentValue) {
        derivedStateOf { swipeableState.currentValue == SwipeValue.Open  }
    }

    // The effect also runs on first composition, so onChange receives the initial value once,
    // normally false.
    LaunchedEffect(isOpen){
        onChange?.invoke(isOpen)
    }


    val value = state.currentValue
    // The effect is keyed on the value read from the caller's state. The animation runs in the
    // composition scope, so restarting this effect with a new key does not cancel an animation
    // that is already running.
    LaunchedEffect(value) {
        when (state.currentValue) {
            SwipeValue.Hidden -> {
                scope.launch {
                    swipeableState.animateTo(SwipeValue.Hidden)
                }
            }

            SwipeValue.Open -> {
                scope.launch {
                    swipeableState.animateTo(SwipeValue.Open)
                }
            }
        }
    }
    // The fling settles on the next anchor once the drag passes this fraction of the anchor
    // distance. With 0.3 and a 120px gap, that is 36px.
    val positionalThreshold = remember(threshold){
        fun(distance: Float): Float = distance * threshold
    }
    Box(
        Modifier
            .onSizeChanged {
                // The measured height is later applied to the action panel so that it matches the
                // row.
                contentWidth = it.width
                contentHeight = it.height
            }
            .clipToBounds()
            .then(
                if (actionWidth > 0)
                    Modifier.anchoredDraggable(
                        swipeableState,
                        Orientation.Horizontal,
                        flingBehavior = AnchoredDraggableDefaults.flingBehavior(
                            swipeableState,
                            positionalThreshold,
                            tween()
                        )
                    )
                else Modifier
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .offset {
                        // While the offset is NaN the content is drawn unshifted.
                        IntOffset(
                            if (swipeableState.offset.isNaN()) {
                                0
                            } else {
                                swipeableState.offset.roundToInt()
                            },
                            0,
                        )
                    },
        ) {
            content()
        }
        // The panel follows the content. With RightToLeft, a 400px row and an offset of -120, it
        // sits at x=280 and ends flush with the right edge. With LeftToRight it starts at
        // -actionWidth and reaches 0 when the offset is +120.
        val offsetX =
            when (direction) {
                SwipeDirection.LeftToRight -> {
                    if (swipeableState.offset.isNaN()) {
                        -actionWidth
                    } else {
                        swipeableState.offset.roundToInt() + (-actionWidth)
                    }
                }

                SwipeDirection.RightToLeft -> {
                    if (swipeableState.offset.isNaN()) {
                        contentWidth
                    } else {
                        swipeableState.offset.roundToInt() + contentWidth
                    }
                }
            }
        // The panel's measured width feeds actionWidth. That rebuilds the anchors and turns on
        // dragging.
        Box(
            modifier =
                Modifier
                    .height(with(density) { contentHeight.toDp() })
                    .onSizeChanged {
                        actionWidth = it.width
                    }.offset {
                        IntOffset(offsetX, 0)
                    },
        ) {
            background()
        }
    }
}

/**
 * The SwipeState survives configuration changes and process recreation by way of SwipeState.SAVER.
 * The value argument is used only when the state is first created.
 */
@Composable
fun rememberSwipeState(value: SwipeValue = SwipeValue.Hidden): SwipeState =
    rememberSaveable(
        saver = SwipeState.SAVER,
    ) {
        SwipeState(value)
    }
