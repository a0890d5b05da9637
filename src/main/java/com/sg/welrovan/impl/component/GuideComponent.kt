/*
 * Renders a step-driven guide screen: a fixed-height header whose content depends on currentSteps,
 * followed by either two reply buttons or a selectable list of video examples. Step 1 types out a
 * greeting and, when typing finishes, reveals the two buttons, which report 1 or 2 through
 * stepsTwoClick. Step 2 hides the buttons and animates a chat bubble holding stepsTwoContent, then
 * asks for step 3 through nextStepCallback. Step 3 types a prompt and then reveals the list, where
 * a tap highlights the row and passes its item to videoExampleItemClick. The parent owns
 * currentSteps, so the screen only advances when the parent passes the new step back in.
 */
package com.sg.welrovan.impl.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import kotlinx.coroutines.delay

/**
 * The three local flags below survive recomposition but not configuration changes, since they use
 * remember rather than rememberSaveable.
 */
@Composable
fun GuideComponent(
    currentSteps: Int,
    videoExampleItems: List<VideoExampleItemBean>?,
    showGreeting: Boolean,
    stepsTwoContent: String,
    nextStepCallback: (Int) -> Unit,
    videoExampleItemClick: (VideoExampleItemBean) -> Unit,
    stepsTwoClick: (Int) -> Unit,
) {
    // Set when the step-1 greeting finishes typing; together with showGreeting it gates the two
    // reply buttons.
    var selectOneShow by remember { mutableStateOf(false) }
    // Set when the step-3 prompt finishes typing and never cleared here, so once the list appears
    // it stays while this composable is in composition.
    var showSelectOne by remember { mutableStateOf(false) }
    // Position of the highlighted list row; -1 matches no index, so nothing is highlighted before
    // the first tap.
    var selectedIndexTemp by remember { mutableIntStateOf(-1) }
    // Re-runs on every change of currentSteps; only the move to step 2 clears selectOneShow,
    // removing the reply buttons as the bubble appears.
    LaunchedEffect(currentSteps) {
        when (currentSteps) {
            2 ->  selectOneShow = false
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with a fixed 100dp height; the divider at the end of this Box is aligned to its
        // bottom edge, so it sits under every step.
        Box(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            when (currentSteps) {
                1 -> {
                    // With showGreeting false nothing is typed, onComplete never runs and the
                    // buttons stay hidden, since they also require showGreeting.
                    if (showGreeting) {
                        TypewriterText(
                            text = "你好呀，我是倒影AI助手，是你的私人导演，你可以叫我Echo！",
                            modifier = Modifier.padding(horizontal = 56.dp).fillMaxWidth(),
                            onComplete = {
                                selectOneShow = true
                            }
                        )
                    }
                }
                2 -> {
                    // State remembered in this branch belongs to step 2 only: leaving step 2
                    // discards it, so returning replays the animation and calls
                    // nextStepCallback(3) again.
                    var animTarget by remember { mutableFloatStateOf(0f) }
                    // Runs from 0 to the target over 600 ms; the finished listener fires when the
                    // animation settles at 1, once per entry into step 2, and requests step 3.
                    val bubbleProgress by animateFloatAsState(
                        targetValue = animTarget,
                        animationSpec = tween(600),
                        label = "bubbleProgress",
                        finishedListener = { nextStepCallback(3) }
                    )
                    // On first composition of the branch the target jumps to 1 and starts the
                    // animation; the first frame is still drawn at progress 0.
                    LaunchedEffect(Unit) { /* 触发显示动画 */ animTarget = 1f }
                    // The row slides up as the bubble grows: offset goes from 30dp at progress 0
                    // to 0dp at 1, e.g. 15dp at progress 0.5.
                    Row(
                        modifier = Modifier
                            .offset(y = lerp(30f, 0f, bubbleProgress).dp)
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Takes all width left beside the avatar and aligns the bubble to its end,
                        // so short text still sits next to the avatar.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            // Scale grows with the same progress around the bottom-right corner,
                            // which is the sharp 5dp corner next to the avatar, so the bubble
                            // seems to grow out of it.
                            Box(
                                modifier = Modifier
                                    // 其余3个方向缩小并恢复1.0
                                    .graphicsLayer(
                                        scaleX = lerp(0.7f, 1.0f, bubbleProgress),
                                        scaleY = lerp(0.7f, 1.0f, bubbleProgress),
                                        alpha = lerp(0.3f, 1.0f, bubbleProgress),
                                        transformOrigin = TransformOrigin(1f, 1f)
                                    )
                                    .background(
                                        Color(0xFF1A1A1D),
                                        RoundedCornerShape(
                                            topStart = 20.dp,
                                            topEnd = 20.dp,
                                            bottomEnd = 5.dp,
                                            bottomStart = 20.dp
                                        )
                                    )
                                    .border(
                                        1.dp,
                                        Color(0xFF2C2C2F),
                                        RoundedCornerShape(
                                            topStart = 20.dp,
                                            topEnd = 20.dp,
                                            bottomEnd = 5.dp,
                                            bottomStart = 20.dp
                                        )
                                    )
                                    .padding(10.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                BaseTextComponent(
                                    stepsTwoContent,
                                    color = Color.White,
                                    fontSize = 14.sp
                                )
                            }
                        }

                        // A 12dp gap then a 33dp circular avatar, kept outside the weighted Box so
                        // its width stays fixed.
                        Row {
                            Spacer(modifier = Modifier.width(12.dp))
                            Image(
                                painter = painterResource(R.mipmap.ic_right_head),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(33.dp)
                                    .clip(CircleShape)
                            )
                        }
                    }

                }
                3 -> {
                    // This TypewriterText sits in its own branch, so its reveal starts from an
                    // empty string instead of carrying over step 1's state.
                    TypewriterText(
                        text = "接下来我来帮你做第一个原创视频，接下来请选择一个感兴趣的灵感吧！",
                        modifier = Modifier.padding(horizontal = 56.dp).fillMaxWidth(),
                        onComplete = {
                            showSelectOne = true
                        }
                    )
                }
            }
            // 第二个：分隔线
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFF2C2C2F)).align(Alignment.BottomCenter)
            )
        }


            // 第三个：两个选项按钮
        if (selectOneShow && showGreeting) {
                // The weighted spacer takes all free height of the Column, pushing the two buttons
                // to the bottom with 50dp left below them.
                Spacer(modifier = Modifier.weight(1f))
                // Width is the Column width minus 100dp of padding, and aspectRatio derives the
                // height from it, e.g. 656dp wide gives 100dp tall.
                BaseBtnComponent(
                    "你好呀",
                    modifier = Modifier
                        .padding(horizontal = 50.dp)
                        .fillMaxWidth()
                        .aspectRatio(6.56f)
                        .background(Color(0xFF1A1A1D), RoundedCornerShape(10.dp))
                        .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(10.dp))
                        .antiShakeClickable {
                            // Reports the first reply as 1 to the parent.
                            stepsTwoClick(1)
                        },
                    fontSize = 14.sp,
                    backgroundColor = Color(0xFF1A1A1D),
                    textColor = Color.White
                )
                Spacer(modifier = Modifier.height(30.dp))
                BaseBtnComponent(
                    "哦，我知道了",
                    modifier = Modifier
                        .padding(horizontal = 50.dp)
                        .fillMaxWidth()
                        .aspectRatio(6.56f)
                        .background(Color(0xFF1A1A1D), RoundedCornerShape(10.dp))
                        .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(10.dp))
                        .antiShakeClickable {
                            // The second reply is reported as 2 through the same callback.
                            stepsTwoClick(2)
                        },
                    fontSize = 14.sp,
                    backgroundColor = Color(0xFF1A1A1D),
                    textColor = Color.White
                )
                Spacer(modifier = Modifier.height(50.dp))
            }
        // 第四个：垂直列表
        if (showSelectOne && videoExampleItems != null) {
            // The list needs both the finished step-3 prompt and a non-null list; an empty list
            // shows only this spacer.
            Spacer(modifier = Modifier.height(20.dp))
            // fillMaxSize takes the height left below the header, and the LazyColumn scrolls when
            // the rows exceed it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 25.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                contentPadding = PaddingValues(vertical = 30.dp)
            ) {
                // Selection is tracked by position, so if the list changes, the same position
                // stays highlighted even if it now holds another item.
                itemsIndexed(videoExampleItems) { index, item ->
                    // 选中项显示阴影和高亮描边
                    val selected = index == selectedIndexTemp
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(55.dp)
                            .then(
                                if (selected) {
                                    // Selected rows get a glow shadow and a brighter 1dp border,
                                    // while unselected rows keep a darker 1dp border, so only
                                    // colour and glow change on selection.
                                    Modifier
                                        .dropShadow(
                                            RectangleShape,
                                            Shadow(
                                                radius = 10.dp,
                                                color = Color(0xFFC8FF00).copy(alpha = 0.3f)
                                            )
                                        )
                                        .border(1.dp, Color(0xFFBFFF6E), RoundedCornerShape(10.dp))
                                } else {
                                    Modifier.border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(10.dp))
                                }
                            )
                            .background(Color(0xFF1A1A1A), RoundedCornerShape(10.dp))
                            .antiShakeClickable {
                                // A tap both highlights the row locally and hands the item to the
                                // parent; tapping the same row again calls the callback again.
                                selectedIndexTemp = index
                                videoExampleItemClick(item)
                            },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 48.dp)
                        ) {
                            BaseTextComponent(
                                item.name ?: "",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}



@Composable
@Preview
fun GuideComponentPreview(){
    // Three identical items; they are only shown once the step-3 prompt has finished.
    val item = listOf(
        VideoExampleItemBean("1", "Inspiration 1", 1),
        VideoExampleItemBean("1", "Inspiration 1", 1),
        VideoExampleItemBean("1", "Inspiration 1", 1)
    )
    // Previews step 2 with empty bubble text and no-op callbacks, so the finished animation's
    // request for step 3 goes nowhere and the bubble stays on screen.
    GuideComponent (2,item,true,"",{},{},{})
}

/**
 * Reveals text a character at a time over duration milliseconds, then waits 300 ms and calls
 * onComplete.
 */
@Composable
fun TypewriterText(
    text: String,
    modifier: Modifier = Modifier,
    duration: Int = 2000,
    delayMillis: Int = 0,
    fontSize: TextUnit = 14.sp,
    color: Color = Color.White,
    onComplete: () -> Unit = {}
) {

    // Starts at 0 and is set to 1 only once, so the reveal runs forward a single time.
    var progressTarget by remember { mutableFloatStateOf(0f) }
    // Becomes true only when the animation settles exactly at 1, which triggers the completion
    // effect below.
    var finished by remember { mutableStateOf(false) }
    val progress by animateFloatAsState(
        targetValue = progressTarget,
        animationSpec = tween(
            durationMillis = duration
        ),
        label = "typewriter",
        finishedListener = {
            if (it == 1f) {
                finished = true
            }
        }
    )

    // Runs once per entry into composition; if text changes later, progress is already 1, so the
    // new text appears in full.
    LaunchedEffect(Unit) {
        progressTarget = 1f
    }

    // Restarts when finished flips; after a 300 ms pause it calls onComplete. If the text leaves
    // composition during the pause, the delay is cancelled and onComplete is skipped.
    LaunchedEffect(finished) {
        if (finished) {
            delay(300)
            onComplete()
        }
    }

    // Shows the first progress × length characters, rounded down: a 30-character text at progress
    // 0.5 shows 15, and at 1 shows all 30; coerceIn keeps the count within 0..length.
    BaseTextComponent(
        text = text.take((progress * text.length).toInt().coerceIn(0, text.length)),
        modifier = modifier,
        color = color,
        fontSize = fontSize
    )
}
