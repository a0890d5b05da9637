/*
 * Draws a progress row whose bar creeps toward 95% over a minute and settles once the caller
 * passes isProgressing as false, plus an arrow that toggles a scrollable detail panel below it.
 * Saveable state holds the expansion flag, the target progress, the tween duration and a local
 * progressing flag. Two LaunchedEffects set these, and animateFloatAsState turns the target into
 * the value the bar draws. While streamText is non-empty, the bar aims at nearly full and the
 * panel is not drawn.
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import kotlinx.coroutines.delay

@Composable
fun AutoProgressComponent(
    isHistory: Boolean,
    result: ChooseResultBean? = null,
    isProgressing: Boolean, // 传入的进度不确定状态
    content: String,    //用于折叠的详情内容
    textProgressing: String,
    textComplete: String,
    streamText: String? = null, // 当前正在流式输出的文本
    iconRes: Int
) {
    // 是否展开
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Seeded once from the first isProgressing value. Later changes to the parameter don't reset
    // it; only the effect below sets it to false, and it is passed to the bar as isComplete.
    val currentProgressing = rememberSaveable { mutableStateOf(isProgressing) }

    // 箭头
    val arrowRotation by animateFloatAsState(targetValue = if (expanded.value) 90f else 0f,
        animationSpec = tween(300, easing = FastOutSlowInEasing),
        label = "arrowRotation"
    )
    // 进度状态：0 -> 0.95
    // 默认动画时长 1分钟一阶段
    val durationMillis = rememberSaveable {
        // Tween length for progress changes. Starting at 60 s means the first climb from 0 to 0.95
        // takes a full minute.
        mutableIntStateOf(60 * 1000)
    }
    // 初始进度
    val progress = rememberSaveable { mutableFloatStateOf(0f) }

    // Runs once on first composition. Raising the target from 0 to 0.95 starts the slow tween, so
    // the bar never reaches full on its own.
    LaunchedEffect(Unit) {
        progress.floatValue = 0.95f
    }
    // Keyed on isProgressing, so it restarts whenever that flag flips. When the flag is false, it
    // shortens the tween to 200 ms and waits 200 ms plus a 20 ms margin before clearing the local
    // flag.
    LaunchedEffect(isProgressing) {
        if(!isProgressing) {
            // 若外层为false 表示完成 调整时长为200ms 快速结束进度条过程
            durationMillis.intValue = 200
            // 确保时长达到
            delay(200L + 20)
            currentProgressing.value = false
        }
    }

    // The target is 0.9999 while text is streaming; otherwise it is the saved progress target. The
    // current duration drives the tween.
    val displayProgress by animateFloatAsState(
        targetValue = if (streamText.isNullOrEmpty().not()) 0.9999F else progress.floatValue,
        animationSpec = tween(durationMillis = durationMillis.intValue),
        label = "running"
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 进度条
        BaseProgressBar(
            isError = false,
            isComplete = currentProgressing.value,
            progress = displayProgress,
            text = textProgressing,
            textComplete = textComplete,
            iconRes = iconRes,
            modifier = Modifier.weight(1f)
        )

        // 右侧点击箭头
        if(isProgressing && !isHistory && content.isNotEmpty()) {
            // Shown only while progressing, outside history and with detail text. It rotates
            // between 0 and 90 degrees over 300 ms as expanded toggles.
            Image(
                painterResource(R.mipmap.ic_arrow_right_one),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 7.dp, top = 7.dp, end = 0.dp, bottom = 7.dp)
                    .align(Alignment.Bottom)
                    .rotate(arrowRotation)
                    .antiShakeClickable {
                        expanded.value = expanded.value.not()
                    }
            )
        }
    }
    Spacer(modifier = Modifier.width(10.dp))
    // 折叠的内容展示，超过最大高度自动滑动

    if(streamText.isNullOrEmpty()) {
        if (expanded.value && progress.floatValue != 1F) {
            val scrollState = rememberScrollState()
            // Each time content changes, the panel scrolls to its bottom so the newest text stays
            // visible.
            LaunchedEffect(content) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
            // Caps the panel at 80 dp, and the text scrolls inside it. While progressing with no
            // result, the shown text grows with the bar: 40 characters at displayProgress 0.5
            // shows the first 20, and coerceIn keeps the count within 0 to 40.
            Box(
                modifier = Modifier.fillMaxWidth().heightIn(max = 80.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // 计算要显示的文本长度
                BaseTextComponent(
                    text = if(isProgressing && result == null) content.take(
                        (displayProgress * content.length).toInt()
                            .coerceIn(0, content.length)
                    ) else content,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W300,
                    textColor = Color(0xFF9E9E9E),
                    modifier = Modifier.verticalScroll(scrollState)
                )
            }
        }
    }
}

/**
 * With a non-empty streamText and isHistory true, the preview shows only the bar, aimed at 0.9999,
 * with no arrow or panel.
 */
@Preview @Composable
fun AutoProgressComponentPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 普通状态组件
        AutoProgressComponent(
            isHistory = true,
            isProgressing = true,
            textProgressing = "正在生成中",
            textComplete = "生成完成",
            streamText = "的撒旦啊",
            content = "正在生成中，请稍等...",
            iconRes = R.mipmap.ic_thinking_icon,
        )
    }
}
