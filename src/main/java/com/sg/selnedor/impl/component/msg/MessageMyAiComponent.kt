/*
 * Renders one AI chat message whose text either reveals itself character by character or appears
 * whole once a choice result exists, followed by the recorded choice or a pair of choice buttons.
 * A saveable progress target is animated toward 1 over 500 ms, and the animated value times the
 * text length sets how many characters are shown. When the message contains the fixed flow-prompt
 * phrase, a four-span styled string is shown instead of the raw text. Button taps report a manual
 * or automatic choice to the caller through chooseResultCallBack.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.components.BaseTextComponent

/**
 * @Description:AI聊天界面
 */

@Composable
fun MessageMyAiComponent(
    messageBean: MessageRootBean,
    chooseResultCallBack: (isAuto: Boolean, bean: ChooseResultBean) -> Unit,
) {
    // Saveable, so after recreation the target comes back as 1 and the animation starts already at
    // 1 instead of replaying the reveal.
    val progressState = rememberSaveable {
        mutableFloatStateOf(0f)
    }

    // Starts at the target's value on first composition (0 for a new message), then tweens toward
    // each new target.
    val currentProgress by animateFloatAsState(
        targetValue = progressState.floatValue,
        animationSpec = tween(durationMillis = 500),
        label = "stream"
    )
    // Keyed on Unit, so this runs once per entry into composition; raising the target from 0 to 1
    // is what starts the reveal.
    LaunchedEffect(Unit) {
        if(messageBean.chooseResult != null && !messageBean.chooseResult?.resultMap.isNullOrEmpty()){
            progressState.floatValue = 1.0f
        } else {
            progressState.floatValue = 1.0f
        }
    }

    // Rebuilt on each recomposition; alternates dimmed normal-weight spans with full-white
    // medium-weight spans, all at 14 sp.
    val annotatedString = buildAnnotatedString {
        // 1. 普通文字
        withStyle(style = SpanStyle(
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )) {
            append("对于这个漫剧短片流程，请问你是想要")
        }

        // 2. 强调文字：自己参与选择
        withStyle(style = SpanStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )) {
            append("自己参与选择")
        }

        // 3. 普通文字
        withStyle(style = SpanStyle(
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )) {
            append("，还是")
        }

        // 4. 强调文字：全程交给我来决定？
        withStyle(style = SpanStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )) {
            append("全程交给我来决定？")
        }
    }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BaseMessageComponent(messageBean.isFromUser) {
                // Yields either a String or an AnnotatedString, which is why the when below
                // branches on the runtime type.
                val showText = if (messageBean.chooseResult?.resultMap.isNullOrEmpty()) {
                    val original = messageBean.msg ?: ""
                    // 按动画进度逐字显示
                    val length = if (original.contains("对于这个漫剧短片流程，")) annotatedString.length else original.length
                    // Example: 40 characters at progress 0.5 gives end 20; coerceIn keeps end
                    // within 0..length.
                    val end = (length * currentProgress).toInt().coerceIn(0, length)
                    if(original.contains("对于这个漫剧短片流程，")) {
                        // take goes through subSequence, which on an AnnotatedString keeps the
                        // spans, so the result still matches the AnnotatedString branch.
                        annotatedString.take(end)
                    } else {
                        original.take(end)
                    }

                } else {
                    //富文本预设
                    if(messageBean.msg?.contains("对于这个漫剧短片流程，") == true) {
                        annotatedString
                    } else {
                        messageBean.msg ?: ""
                    }

                }
                // Only these two types render; span colors override the base color for the styled
                // text.
                when (showText) {
                    is String -> BaseTextComponent(
                        text = showText,
                        color = if (messageBean.isFromUser) Color(0xFF212121) else Color.White,
                        fontSize = 14.sp
                    )
                    is AnnotatedString -> BaseTextComponent(
                        text = showText,
                        color = if (messageBean.isFromUser) Color(0xFF212121) else Color.White,
                        fontSize = 14.sp
                    )
                }

            }
            //根据是否已有选择结果
            val visible = messageBean.chooseResult?.resultMap.isNullOrEmpty()
            val title = messageBean.chooseResult?.title
            // visible is true when there is no result, so the result view is shown only when a
            // non-empty map exists.
            if (!visible) {
                Spacer(modifier = Modifier.height(10.dp))
                // The non-null assertions hold because a false isNullOrEmpty means both
                // chooseResult and resultMap are non-null.
                ChooseResultComponent(title, messageBean.chooseResult!!.resultMap!!)
            } else {
                Spacer(modifier = Modifier.height(20.dp))
                // Each button sends a bean with a fixed title, a one-entry map keyed by an empty
                // string holding the button label, and the matching enum; isAuto is false for
                // manual and true for auto.
                TwoBtnComponent(
                    oneBtnText = "我来选择",
                    twoBtnText = "交给你了",
                    oneBtnCallBack = {
                        chooseResultCallBack.invoke(
                            false,
                            ChooseResultBean(
                                title = "漫剧短片流程",
                                mapOf(Pair("", "我来选择")),
                                SelvaNexChooseEnum.CHOOSE_MANUALLY
                            )
                        )
                    },
                    twoBtnCallBack = {
                        chooseResultCallBack.invoke(
                            true,
                            ChooseResultBean(
                                title = "漫剧短片流程",
                                mapOf(Pair("", "交给你了")),
                                SelvaNexChooseEnum.CHOOSE_AUTO
                            )
                        )
                    }
                )


            }

        }

}

/**
 * The preview message lacks the phrase and has no result, so plain text reveals and the buttons
 * show; the callback does nothing.
 */
@Preview
@Composable
fun MessageMyAiComponentPreview() {
    MessageMyAiComponent(
        messageBean = MessageRootBean(
            msg = "收到，这个神秘人设定很有张力。第一步我们需要先锁定这个角色的视觉锚点（R1 阶段）。\n" +
                    "针对漫剧风格和马赛克面孔的特征，我为你准备了三组不同的视觉细分方案："
        ),
    ) { isAuto, bean ->

    }
}
