/*
 * Renders a chat message whose text types itself out over 500 ms, followed either by a choice
 * already stored on the message or by a row of option buttons. The options are built from the
 * source. The message bean decides which branch is shown. A tap reports a ChooseResultBean through
 * chooseResultCallBack. The selected index and the animation target live in saveable state, so
 * both survive recreation of the screen.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.sg.selnedor.impl.AIVideoSourceEnum
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

@Composable
fun MessageSaveVideoNextTipComponent(
    source: AIVideoSourceEnum, messageBean: MessageRootBean, chooseResultCallBack: (ChooseResultBean) -> Unit
) {

    // Options pair a label with a SelvaNexChooseEnum. The PUBLISH_VIDEO entry is added only for
    // AI_VIDEO_CHAT, so BACK_HOME sits at index 2 for that source and at index 1 for every other
    // source.
    val optionList = buildList {
        add("延续创作" to SelvaNexChooseEnum.CONTINUE_CREATION)
        if (source == AIVideoSourceEnum.AI_VIDEO_CHAT) {
            add("发布到首页" to SelvaNexChooseEnum.PUBLISH_VIDEO)
        }
        add("返回首页" to SelvaNexChooseEnum.BACK_HOME)
    }

    // -1 means no option is highlighted. A restored value is the button's position in optionList,
    // so it only matches the same button when the source is unchanged.
    var selectedIndex by rememberSaveable {
        mutableIntStateOf(
            -1
        )
    }

    // Starts at 0 so the text begins empty. Once set to 1 and saved, a recreated screen starts the
    // animation already at 1 and shows the full text at once.
    var streamTarget by rememberSaveable {
        mutableFloatStateOf(0f)
    }

    val streamProgress by animateFloatAsState(
        targetValue = streamTarget, animationSpec = tween(500), label = "stream"
    )

    // Runs once, on first composition. Both branches move the target to 1, which starts the tween
    // from 0 to 1.
    LaunchedEffect(Unit) {
        if (messageBean.chooseResult?.resultMap?.isNotEmpty() == true) {
            streamTarget = 1f
        } else {
            streamTarget = 1f
        }

    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {

        BaseMessageComponent(isSelf = messageBean.isFromUser) {
            // A null msg becomes empty, which gives total 0 and shows nothing.
            val msg = messageBean.msg ?: ""
            val total = msg.length
            // Reveal the text progressively following the animated stream progress
            val count = (total * streamProgress).toInt().coerceIn(0, total)
            // For example, a 20-character message at progress 0.5 shows its first 10 characters,
            // and at 1.0 it shows all 20.
            BaseTextComponent(
                text = msg.take(count),
                color = if (messageBean.isFromUser) Color(0xFF212121) else Color.White,
                textSize = 14.sp
            )
        }


        val optionMap = messageBean.chooseResult?.resultMap
        val optionTitle = messageBean.chooseResult?.title

        // A non-empty stored result means a choice was already made, so the recorded title and
        // values are shown instead of buttons.
        if (!optionMap.isNullOrEmpty()) {

            Spacer(modifier = Modifier.height(10.dp))
            ChooseResultComponent(
                title = optionTitle, values = optionMap,
            )

        } else {
            Spacer(modifier = Modifier.height(20.dp))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(13.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each label becomes a tappable button. Its style depends on whether its index
                // equals selectedIndex.
                optionList.forEachIndexed { index, pair ->

                    val click = { ->

                        if (messageBean.clickable) {
                            // Taps are ignored unless the message is clickable. A tap highlights
                            // the button and sends the label as the title, a single-entry map
                            // holding the label, and the paired enum.
                            selectedIndex = index
                            chooseResultCallBack(ChooseResultBean(pair.first, mapOf("" to pair.first), pair.second))
                        }
                    }

                    BaseTextComponent(
                        text = pair.first,
                        color = Color.White,
                        textSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .antiShakeClickable(onClick = click)
                            .then(
                                if (index == selectedIndex) {
                                    // Selected style: a translucent glow plus a bright 1 dp
                                    // rounded border.
                                    Modifier
                                        .dropShadow(
                                            shape = RectangleShape,
                                            shadow = Shadow(
                                                radius = 10.dp,
                                                color = Color(0xFFC8FF00).copy(alpha = 0.3f)
                                            )
                                        )
                                        .border(
                                            width = 1.dp, color = Color(0xFFBFFF6E),
                                            shape = RoundedCornerShape(10.dp)
                                        )
                                } else {
                                    // Unselected style: a dark 1 dp border with the same 10 dp
                                    // corner radius as the background, so the two line up.
                                    Modifier.border(
                                        width = 1.dp, color = Color(0xFF2C2C2F),
                                        shape = RoundedCornerShape(10.dp)
                                    )
                                }
                            )
                            .background(color = Color(0xFF1A1A1D), shape = RoundedCornerShape(10.dp))
                            .padding(horizontal = 25.dp, vertical = 13.dp)
                    )

                }

            }

        }
    }
}

@Preview
@Composable
fun MessageSaveVideoNextTipComponentPreview() {

    // AI_VIDEO_CHAT is used so the preview's option list includes the publish entry.
    val source = AIVideoSourceEnum.AI_VIDEO_CHAT

    MessageSaveVideoNextTipComponent(
        source, MessageRootBean(
            msg = "您已经成功导出视频，下一步想做什么？",
        )
    ) { _ -> }
}
