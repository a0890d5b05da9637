/*
 * Renders one assistant or user message as a vertical stack inside BaseMessageComponent: an
 * optional thinking progress block, an optional opening line, an optional message body, an
 * optional running progress block, an optional error block with a regenerate action, then a fixed
 * footer label. Every section is chosen from MessageRootBean fields on each recomposition. The one
 * local state, autoShowThinkContent, ties the thinking block to the running block: once set, the
 * running block shows even before any running content arrives.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun BaseMessageThinkRunningComponent(messageRootBean: MessageRootBean, reGenerateCallBack: (MessageRootBean) -> Unit) {
    // rememberSaveable keeps this flag across recomposition and saved-state restoration, so the
    // running block does not vanish again once it has been revealed.
    val autoShowThinkContent = rememberSaveable { mutableStateOf(false) }
    BaseMessageComponent(messageRootBean.isFromUser) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (messageRootBean.thinkingContent == null) {

            } else {
                // The active flag is false once thinking is interrupted, even if isThinking is
                // still true. The finished label chosen below depends on isThinkInterrupted.
                StreamProgressComponent(messageRootBean.isReGenerateShow, messageRootBean.isThinking && !messageRootBean.isThinkInterrupted, messageRootBean.thinkingContent,
                    messageRootBean.thinkError,
                    "正在思考...", if (messageRootBean.isThinkInterrupted) "思考中断" else "思考完成", R.mipmap.ic_thinking_icon,
                    {
                        // This lambda sets the flag only while thinking is live and not
                        // interrupted, and only if it is not already set. It never resets the flag
                        // to false.
                        if (!autoShowThinkContent.value && messageRootBean.isThinking && !messageRootBean.isThinkInterrupted) autoShowThinkContent.value = true
                    })
            }

            val openingLine = messageRootBean.opening_line
            if (openingLine == null) {

            } else {
                Spacer(modifier = Modifier.height(10.dp))
                // Only user messages get the rounded dark bubble with a border and padding. Other
                // messages use the bare Modifier, so their text sits flush. The same rule is
                // repeated for the message body below.
                val bg = if (messageRootBean.isFromUser) Modifier.background(Color(0xFF1A1A1D), RoundedCornerShape(20.dp)).border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(20.dp)).padding(10.dp) else Modifier
                Box(modifier = Modifier.then(bg).combinedClickable(onClick = {}, onLongClick = {}), contentAlignment = Alignment.TopStart) {
                    BaseTextComponent(openingLine, color = Color.White, fontSize = 14.sp)
                }
            }
            val msg = messageRootBean.msg
            if (msg == null) {

            } else {
                Spacer(modifier = Modifier.height(10.dp))
                // This builds the same bubble as the opening line, so both text blocks of a user
                // message look alike.
                val bg = if (messageRootBean.isFromUser) Modifier.background(Color(0xFF1A1A1D), RoundedCornerShape(20.dp)).border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(20.dp)).padding(10.dp) else Modifier
                Box(modifier = Modifier.then(bg).combinedClickable(onClick = {}, onLongClick = {}), contentAlignment = Alignment.TopStart) {
                    BaseTextComponent(msg, color = Color.White, fontSize = 14.sp)
                }
            }
            // This spacer is always added, even when every optional section above is skipped.
            Spacer(modifier = Modifier.height(10.dp))
            // The safe-call comparison is true only for non-null, non-empty content. For example,
            // null gives null == false, which is false, so in that case only the flag can show the
            // block.
            if (messageRootBean.runningContent?.isEmpty() == false || autoShowThinkContent.value) {
                AutoProgressComponent(
                    messageRootBean.isReGenerateShow, messageRootBean.chooseResult, messageRootBean.isRunning && !messageRootBean.isRunInterrupted,
                    messageRootBean.runningContent ?: "", "正在执行...", if (messageRootBean.isRunInterrupted) "执行中断" else "执行完成",
                    messageRootBean.runningError, R.mipmap.ic_running_icon)
            } else {

            }

            // Both null and empty error strings skip the whole error section, including the
            // regenerate button.
            if (messageRootBean.error.isNullOrEmpty()) {

            } else {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(Color.Red)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    BaseTextComponent("出现错误", color = Color(0xFF9E9E9E), fontWeight = FontWeight.Light, fontSize = 12.sp)
                }
                Spacer(modifier = Modifier.height(10.dp))
                // heightIn caps the error text at 80.dp, and verticalScroll lets a longer message
                // scroll inside that cap instead of pushing the footer down.
                BaseTextComponent(
                    messageRootBean.error ?: "", modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 80.dp)
                        .verticalScroll(rememberScrollState()),
                    color = Color(0xFFA7A7A7), fontWeight = FontWeight.Light, fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The regenerate action only appears when there is an error and isReGenerateShow
                // is set. It passes the same bean back to the caller.
                if (messageRootBean.isReGenerateShow) {
                    BaseTextComponent("反馈并重新生成", modifier = Modifier
                        .background(Color(0xFF1A1A1D), RoundedCornerShape(20.dp))
                        .padding(horizontal = 15.dp, vertical = 13.dp)
                        .antiShakeClickable {
                            reGenerateCallBack(messageRootBean)
                        }, color = Color.White, fontSize = 14.sp)
                } else {

                }
            }
            // The footer is drawn unconditionally, whatever the message's state.
            BaseTextComponent("以上内容由AI生成", color = Color.White.copy(alpha = 0.3f), fontWeight = FontWeight.Light, fontSize = 14.sp)
        }
    }
}

@Preview
@Composable
fun BaseMessageThinkRunningComponentPreview() {
    // Sets both thinking and running as active with content, and isFromUser to false, so the
    // preview shows both progress blocks and unbubbled text, with no error section.
    val bean = MessageRootBean().apply {
        isThinking = true
        thinkingContent = "正在思考..."

        isRunning = true
        runningContent = "正在执行..."

        isFromUser = false
        opening_line = "收到，这个神秘人1 阶段）。"
        msg = "收到，这个神秘人设定很有张力。第一步我们需要先锁定这个角色的视觉锚点（R1 阶段）。"
    }
    BaseMessageThinkRunningComponent(bean) {  }
}
