/*
 * Draws a status line with an icon and a label and, while a task is running, a horizontal progress
 * bar with a blinking cursor at its left end. The caller passes flags and a progress fraction. The
 * function derives an error state from errorText and uses it to pick the icon, the label, the bar
 * colours and the cursor style. It clamps progress for the bar width, and an infinite transition
 * drives the cursor's alpha.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.zalroren.R

/**
 * Two error notions coexist. isError only changes the bar and cursor colours, while a non-empty
 * errorText (hasError) also swaps the icon, forces the textComplete label and overrides isError's
 * colours.
 */
@Composable
fun BaseProgressBar(
    isError: Boolean,
    isComplete: Boolean,
    progress: Float,
    text: String,
    textComplete: String,
    errorText: String? = null,
    iconRes : Int,
    modifier: Modifier = Modifier,
) {
    // Clamped only for the bar width, so 1.4f fills the track fully and -0.2f leaves it empty.
    val safeProgress = progress.coerceIn(0f, 1f)

    val infiniteTransition = rememberInfiniteTransition(label = "cursorBlink")
    // Alpha runs from 1 to 0 in 500 ms and then back to 1 in reverse, so one full blink lasts one
    // second.
    val cursorAlpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "cursorAlpha"
    )

    val hasError = !errorText.isNullOrEmpty()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-empty errorText replaces the caller's icon with the bundled error icon.
            Image(
                painter = painterResource(id = if(hasError) R.mipmap.ic_error_icon else iconRes),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.width(2.dp))
            // The text label appears only while isComplete is true, errorText is null or empty and
            // progress is not exactly 1f; every other combination shows textComplete.
            BaseTextComponent(text = if( !hasError && progress != 1f && isComplete ){text} else textComplete, color = Color.White, fontSize = 12.sp)
        }

        // Tests the raw progress, so only exactly 1f hides the bar; a value such as 1.2f keeps it
        // visible at full width because the fill uses safeProgress.
        if(isComplete && progress != 1f){
            Spacer(Modifier.height(3.dp))
            // Children stack at this box's top-start, so the cursor drawn after the track overlays
            // its left edge rather than following the fill. With errorText set the cursor is solid
            // red, since the blink alpha is applied only in the non-error branch.
            Box(
                modifier = Modifier.fillMaxWidth()
            ){
                // 进度条背景
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(26.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color(0xFF1A1A1D))
                ) {
                    // 渐变进度条
                    val gradientColors = when {
                        // hasError is checked first, so errorText wins over isError when both are
                        // set.
                        hasError -> listOf(
                            Color(0x150000),
                            Color(0xFF150000)
                        )
                        isError -> listOf(
                            Color(0xCCFF00),
                            Color(0x50CCFF00)
                        )
                        else -> listOf(
                            Color(0x00A6FF),  // 蓝色
                            Color(0x5000A6FF)
                        )
                    }

                    // The fill spans safeProgress of the track width, so 0.5f covers half, and its
                    // gradient runs from the first listed colour on the left to the second on the
                    // right.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(safeProgress)
                            .background(Brush.horizontalGradient(gradientColors), RoundedCornerShape(3.dp))
                    )
                }
                // 光标
                Box(
                    modifier = Modifier
                        .size(width = 5.dp, height = 26.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 3.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 3.dp
                            )
                        )
                        .background(
                            if(hasError) Color(0XFFFF0000) else Color(if (isError) 0xFFCCFF00 else 0xFF00A6FF).copy(alpha = cursorAlpha)
                        )
                )
            }
        }
    }
}

/**
 * Because errorText is non-empty, this preview renders the error state: the error icon, the
 * textComplete label, a half-filled bar with the error gradient and a non-blinking cursor.
 */
@Composable
@Preview
fun BaseProgressBarPreview() {
    BaseProgressBar(
        isError = false,
        isComplete = true,
        progress = 0.5f,
        text = "思考中...",
        textComplete = "思考完成",
        errorText = "的撒旦啊",
        iconRes = R.mipmap.ic_thinking_icon,
        modifier = Modifier.fillMaxWidth(),
    )

}
