/*
 * Draws a progress bar that fills toward 95% over a random 15 to 25 second run while thinking text
 * streams in, then snaps to nearly full once final content exists, and reports each finished fill
 * run through a callback. An arrow beside the bar rotates to toggle a small scrolling view of the
 * thinking text, which follows new text to the bottom. A preview renders one sample state.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun StreamProgressComponent(
    isFinished: Boolean,
    isProgressing: Boolean,
    thinkingContent: String?,
    finalContent: String? = null,
    textProgressing: String,
    textComplete: String,
    icon: Int,
    progressCompleteCallBack: () -> Unit,
) {

    // Kept across configuration changes, so the expanded view survives rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }

    val targetRotate = if (expanded) 90f else 0f


    // The arrow turns 90 degrees when expanded, animated over 300 ms, so the expand and collapse
    // stays smooth.
    val arrowRotation by animateFloatAsState(
        targetValue = targetRotate,
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        ),
        label = "arrowRotation"
    )

    // With null or empty thinking text nothing is drawn, and the progress state remembered inside
    // this branch is dropped.
    if (!thinkingContent.isNullOrEmpty()) {
        // Starts at 0 so that the single write below gives the animation a 0 to 0.95 run to play.
        val targetProgress = rememberSaveable {
            mutableFloatStateOf(0f)
        }
        // Runs once, after the first composition of this branch.
        LaunchedEffect(Unit) {
            targetProgress.floatValue = 0.95f
        }
        // Once final content is present, the target moves to 0.9999 rather than 1.
        val targetCustomProgress = if (finalContent.isNullOrEmpty()) {
            targetProgress.floatValue
        } else {
            0.9999f
        }
        // 无最终内容时使用 15-25 秒的随机时长
        val runningProgress = if (finalContent.isNullOrEmpty()) {
            (15000..25000).random()
        } else {
            // A zero duration makes the bar jump straight to 0.9999 instead of crawling there.
            0
        }
        // The callback fires whenever a run reaches its target, for example at 0.95 after the
        // random delay and again on the jump to 0.9999.
        val customProgress by animateFloatAsState(
            targetValue = targetCustomProgress,
            animationSpec = tween(
                durationMillis = runningProgress,
            ),
            label = "running",
            finishedListener = {
                progressCompleteCallBack.invoke()
            }
        )


        // Bar and arrow are top-aligned, and the arrow sits at the bottom of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets the bar take all width the arrow leaves, and isProgressing is passed
            // as the complete flag.
            BaseProgressBar(
                isError = false,
                isComplete = isProgressing,
                progress = customProgress,
                text = textProgressing,
                textComplete = textComplete,
                iconRes = icon,
                modifier = Modifier.weight(1f)
            )
            // The arrow shows only while progressing and not finished, so the text can only be
            // toggled then.
            if (isProgressing&&!isFinished) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_arrow_right_one),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 7.dp, top = 7.dp, bottom = 7.dp)
                        .align(Alignment.Bottom)
                        .rotate(arrowRotation)
                        .antiShakeClickable {
                            // Flipping this state drives both the arrow angle and whether the text
                            // below is shown.
                            expanded = !expanded
                        }
                )
            }
        }

        Spacer(modifier = Modifier.height(5.dp))
        // The thinking text is shown only with no final content, expanded on, and isProgressing
        // true.
        if (finalContent.isNullOrEmpty()) {
            if (expanded) {
                if (isProgressing) {
                    val scrollState = rememberScrollState()
                    // Keyed on the text, so each streamed update scrolls to the current bottom.
                    LaunchedEffect(thinkingContent) {
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                    // Height is capped at 80 dp, so longer text scrolls inside the box instead of
                    // growing the row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 80.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        BaseTextComponent(
                                thinkingContent,
                                modifier = Modifier.verticalScroll(scrollState),
                            color = Color(0xFF9E9E9E),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W300
                            )
                    }
                }
            }
        }
    }
}

/**
 * With isFinished true, the preview hides the arrow and the thinking text.
 */
@Composable
@Preview
fun StreamProgressComponentPreview() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StreamProgressComponent(
            isFinished = true,
            isProgressing = true,
            thinkingContent = "正在生成中，请稍等...",
            finalContent = null,
            textProgressing = "正在生成中",
            textComplete = "生成完成",
            icon = R.mipmap.ic_thinking_icon,
            progressCompleteCallBack = {
            }
        )
    }
}
