/*
 * Renders a duration picker for video generation: a row of equal blocks, one per second up to a
 * cached model maximum, with a bubble above that follows the filled end. VideoDurationStepSlider
 * keeps the selected value in remembered state. Taps and drags on the track map pointer x to a
 * block count, update that state and report it through onDurationChanged. The same value drives
 * the header text, the block colours and an animated progress passed to BubbleTimeLabel. The
 * track's measured width is stored after layout so the bubble can turn progress into a pixel
 * offset.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.InvertedTriangle
import com.sg.brisarex.utils.toDp
import com.sg.brisarex.utils.toPx
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Draws the time bubble and its pointer triangle, shifted so its middle sits over the last filled
 * block. The caller passes progress as selected/totalSteps, so totalSteps*progress is the selected
 * count, and subtracting 0.5 gives that block's centre. Example: stepWidth 20px, 15 steps and 10
 * selected give 20*(10-0.5)=190px, the middle of the tenth block (180–200px).
 */
@Composable
private fun BubbleTimeLabel(
    text: String,
    progress: Float,
    stepWidth: Float,
    totalSteps: Int
) {
    val labelWidth = 50.dp
    val labelHeight = 40.dp

    // ✅ 让“方块块中心”对齐滑块中心
    val stepCenterX = stepWidth * ((totalSteps * progress) - 0.5f)

    // The height leaves room for the 40dp bubble plus the 9dp triangle below it. The left edge is
    // the step centre minus half the label width, so with stepWidth 0, before the track is
    // measured, the bubble sits half a label left of the start.
    Column(
        modifier = Modifier
            .offset(
                x = (stepCenterX - labelWidth.toPx() / 2).toDp(),
                y = (-5).dp
            )
            .width(labelWidth)
            .height(labelHeight + 9.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 气泡
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(labelHeight)
                .background(color = Color(0xFFBFFF6E), shape = RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {
            BaseTextComponent(
                text = text,
                color = Color(0xFF1A1A28),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        InvertedTriangle(
            color = Color(0xFFBFFF6E),
            modifier = Modifier.size(9.dp)
        )
    }
}

@Composable
fun VideoDurationStepSlider(
    modifier: Modifier = Modifier,
    index: Int = 1,
    label: String? = null,
    isAutoGenerate: Boolean,
    clickable: Boolean = true,
    onDurationChanged: (Int) -> Unit
) {

    // Read once for the composable's lifetime because remember has no keys. A missing model or a
    // non-positive value falls back to 15, and anything below 4 is raised to 4, so the range
    // 4..maxDuration is never empty.
    val maxDuration = remember {
        val raw = AIChatChatCacheUtils.getAiModel()?.maxDuration ?: 0
        val safe = if (raw > 0) raw else 15
        safe.coerceAtLeast(4)
    }

    // The initial selection is random within 4..maxDuration and, like maxDuration, it survives
    // recompositions.
    val currDuration = remember { mutableStateOf((4..maxDuration).random()) }

    // Progress from 0 to 1 animates over 120ms, so the bubble glides between steps instead of
    // jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = currDuration.value / maxDuration.toFloat(),
        animationSpec = tween(durationMillis = 120)
    )

    // For example, 7 becomes "0:07" in the bubble and "7秒" in the header.
    val timeText = "0:%02d".format(currDuration.value)
    val valueText = "${currDuration.value}秒"
    // ⬇️ 用来拿到块轨道的真实像素宽度（和上面的布局宽一致）
    val trackWidthPx = remember { mutableStateOf(0f) }

    // This is zero until the track reports its size; after that each step is the track width
    // divided by the block count.
    val stepWidthPx = trackWidthPx.value / maxDuration
    // 自动生成时按序号延迟后再回调初始时长
    LaunchedEffect(Unit) {
        // Runs once on first composition. With auto-generate, the first report is staggered by
        // index*1100ms, so index 1 waits 1.1s. The value is read after the delay, so a drag made
        // in the meantime is what gets reported.
        if (isAutoGenerate) {
            delay(index * 1100L)
        }
        onDurationChanged(currDuration.value)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header: Left title (weight 1) + Right duration text
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label takes the remaining width and shrinks from 14sp down to 10sp in 1sp steps
            // to stay on one line, leaving the value text beside it at full size.
            BaseTextComponent(
                text = label ?: "",
                modifier = Modifier.weight(1f),
                color = Color(0xFFBFFF6E),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(10.sp, 14.sp, 1.sp)
            )
            BaseTextComponent(
                text = valueText,
                modifier = Modifier.padding(start = 3.dp),
                color = Color(0xFFBFFF6E),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Space
        Spacer(modifier = Modifier.height(20.dp))

        // Horizontal row of blocks similar to seekbar
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bubble is laid out above the track in the same column, so both start from the
            // same left edge that the step widths are measured from.
            BubbleTimeLabel(
                text = timeText,
                progress = animatedProgress,
                stepWidth = stepWidthPx,
                totalSteps = maxDuration
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp)
                    .onGloballyPositioned {
                        // 每个块总宽度 = 块宽 + 两侧padding(各1.dp) => 这里直接用整体宽度/份数更准确
                        trackWidthPx.value = it.size.width.toFloat()
                    }
                    .pointerInput(clickable) {
                        // Keyed on clickable, so the gesture loop restarts when that changes. When
                        // it is false, no pointer handling runs and the slider only displays the
                        // value.
                        if (!clickable) return@pointerInput
                        awaitPointerEventScope {
                            while (true) {
                                val down = awaitFirstDown()
                                // The width is read again on every press, so the step width
                                // follows the current size.
                                val total = size.width.toFloat()

                                val stepWidth = total / maxDuration

                                fun updateFromX(x: Float) {
                                    // Rounds to the nearest block boundary, then clamps to
                                    // 4..maxDuration. Example: with stepWidth 20px, x=95 gives
                                    // 4.75 → 5, and x=10 gives 1 → 4. The callback fires only when
                                    // the count actually changes.
                                    val index = (x / stepWidth).roundToInt().coerceIn(4, maxDuration)
                                    if (index != currDuration.value) {
                                        currDuration.value = index
                                        onDurationChanged(index)
                                    }
                                }

                                updateFromX(down.position.x)
                                down.consume()

                                // Tracking continues until no pointer is pressed. Every change is
                                // applied and consumed in order, so with several fingers down the
                                // last one processed sets the value.
                                drag@ while (true) {
                                    val event = awaitPointerEvent()
                                    val pressed = event.changes.any { it.pressed }
                                    if (pressed) {
                                        event.changes.forEach {
                                            updateFromX(it.position.x)
                                            it.consume()
                                        }
                                    } else break@drag
                                }
                            }
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {

                // Each block gets weight 1, so its slot width equals track width / maxDuration,
                // matching the step width used for hit-testing and for the bubble. The 1dp side
                // padding only narrows the painted part, which leaves a 2dp gap between blocks.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (i in 0 until maxDuration) {
                        // The first currDuration blocks are lit, so selecting 5 fills indices 0–4.
                        val bg = if (i < currDuration.value) Color(0xFFBFFF6E) else Color(0xFF252A3B)

                        // 圆角：第一块左端圆角；最后一块右端圆角；中间无圆角
                        val shape = when {
                            // maxDuration is at least 4, so the first and last blocks are always
                            // distinct and each gets exactly one rounded side.
                            i == 0 -> RoundedCornerShape(
                                topStart = 30.dp,
                                bottomStart = 30.dp
                            )

                            i == maxDuration - 1 -> RoundedCornerShape(
                                topEnd = 30.dp,
                                bottomEnd = 30.dp
                            )

                            else -> RoundedCornerShape(0.dp)
                        }

                        Box(
                            modifier = Modifier
                                .weight(1f) // 等分填满
                                .fillMaxHeight()
                                .padding(horizontal = 1.dp) // 两侧各 1dp 间距
                                .background(color = bg, shape = shape)
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun VideoDurationStepSliderPreview() {
    // Uses the defaults: index 1, no label, clickable, and no auto-generate delay, so the initial
    // value is reported immediately.
    VideoDurationStepSlider(
        modifier = Modifier.fillMaxWidth(),
        isAutoGenerate = false,
        onDurationChanged = {}
    )
}
