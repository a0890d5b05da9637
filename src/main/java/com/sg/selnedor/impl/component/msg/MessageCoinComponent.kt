/*
 * Renders one chat message as a bubble whose text is revealed by a half-second streaming
 * animation. Below the bubble it shows either the result already chosen or two tappable option
 * buttons. When a result with a title and a non-empty map is present, that summary replaces the
 * buttons and the text is shown in full. Tapping a button stores its index for the highlight and
 * passes a ChooseResultBean to chooseResultCallBack.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

@Composable
fun MessageCoinComponent(
    messageBean: MessageRootBean,
    chooseResultCallBack: (ChooseResultBean) -> Unit
) {
    // Label and enum pairs in display order; the index doubles as the selection id and picks the
    // button weight, so reordering changes both.
    val chooseResultLIst = listOf(
        "购买积分" to SelvaNexChooseEnum.BUY_POINTS,
        "做任务得积分" to SelvaNexChooseEnum.TASK_POINTS
    )
    // -1 means no button is selected, so none gets the highlight; rememberSaveable keeps the
    // choice across recreation.
    val selectStatus = rememberSaveable { mutableIntStateOf(-1) }

    // 流式文字动画进度
    val streamProgress = rememberSaveable { mutableFloatStateOf(0f) }
    // A non-empty error wins over msg; remember has no keys, so later changes to messageBean don't
    // update this value.
    val displayText =
        remember { if (messageBean.error.isNullOrEmpty()) messageBean.msg else messageBean.error }
    // Moves from 0f to 1f over 500 ms once the target is raised; each frame recomposes the bubble
    // with a longer prefix.
    val animatedProgress by animateFloatAsState(
        targetValue = streamProgress.floatValue,
        animationSpec = tween(durationMillis = 500),
        label = "stream"
    )

    // The Unit key runs this once when the component enters composition, starting the reveal.
    LaunchedEffect(Unit) {
        streamProgress.floatValue = 1f
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseMessageComponent(isSelf = messageBean.isFromUser) {
            // An existing non-empty result skips the animation; otherwise a prefix is cut, e.g. 10
            // characters at progress 0.45 gives take(4), and coerceIn stops it going past the
            // length.
            val displayText = if (messageBean.chooseResult != null && !messageBean.chooseResult?.resultMap.isNullOrEmpty()) {
                displayText ?: ""
            } else {
                displayText?.let {
                    it.take(
                        (it.length * animatedProgress).toInt()
                            .coerceIn(0, it.length)
                    )
                } ?: ""
            }

            BaseTextComponent(
                text = displayText,
                color = if (messageBean.isFromUser) Color(0xFF212121) else Color.White,
                fontSize = 14.sp,
            )
        }
        // Null when there is no chooseResult, which sends rendering to the option buttons.
        val resultMap = messageBean.chooseResult?.resultMap
        val title = messageBean.chooseResult?.title
        // 添加标题
        if (title != null && !resultMap.isNullOrEmpty()) {
            // A smaller gap above the summary than the 20.dp used above the buttons.
            Spacer(modifier = Modifier.height(10.dp))
            ChooseResultComponent(
                title = title,
                values = resultMap,
            )
        } else {
            Spacer(modifier = Modifier.height(20.dp))
            // 添加选项
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(13.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Weights split the row width 0.4 to 0.6, so the second label gets the wider
                // button.
                chooseResultLIst.forEachIndexed { index, chooseBean ->
                    val isSelect = index == selectStatus.intValue
                    BaseTextComponent(
                        text = chooseBean.first,
                        modifier = Modifier
                            .weight(if (index == 0) 0.4f else 0.6f)
                            .antiShakeClickable {
                                // The index is set before the callback, so the highlight shows
                                // even if the caller does nothing with the event.
                                selectStatus.intValue = index
                                // Sends the label as the title, a one-entry map holding the label,
                                // and the matching enum.
                                chooseResultCallBack.invoke(
                                    ChooseResultBean(
                                        chooseBean.first,
                                        mapOf(
                                            "" to chooseBean.first
                                        ),
                                        chooseBean.second
                                    )
                                )
                            }
                            .then(
                                if (isSelect) {
                                    // The selected button gets a soft glow and a brighter border;
                                    // the others keep a dark border.
                                    Modifier
                                        .dropShadow(
                                            shape = RectangleShape,
                                            shadow = Shadow(
                                                radius = 10.dp,
                                                color = Color(0xFFC8FF00).copy(alpha = 0.3f)
                                            )
                                        )
                                        .border(1.dp, Color(0xFFBFFF6E), RoundedCornerShape(10.dp))
                                } else {
                                    Modifier.border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(10.dp))
                                }
                            )
                            .background(Color(0xFF1A1A1D), RoundedCornerShape(10.dp))
                            .padding(horizontal = 25.dp, vertical = 13.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Only msg is set, so the preview shows the streaming text with both buttons unselected.
 */
@Preview
@Composable
fun MessageCoinComponentPreview() {
    MessageCoinComponent(
        messageBean = MessageRootBean(
        msg = "余额不足，无法生成"
    )
    ) {}
}
