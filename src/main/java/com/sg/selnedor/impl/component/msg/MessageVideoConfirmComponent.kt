/*
 * Renders a chat message that asks the user to confirm video parameters: the text in a bubble, its
 * asset images and, while no choice is recorded, an option grid for each question. Tapping an
 * option sends a ChooseResultBean, built from the question title and the picked option, to the
 * caller.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.QuestionBean
import com.sg.brisarex.components.BaseTextComponent

@Composable
fun MessageVideoConfirmComponent(
    bean: MessageRootBean,
    chooseResultCallBack: (ChooseResultBean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The avatar shows only when thinkingContent is null or empty.
        BaseMessageComponent(
            isSelf = bean.isFromUser,
            showAvatar = bean.thinkingContent.isNullOrEmpty()
        ) {
            // A null msg renders as empty text, dark on user messages and white otherwise.
            BaseTextComponent(
                bean.msg ?: "",
                textColor = if (bean.isFromUser) Color(0xFF212121) else Color.White,
                fontSize = 14.sp
            )
        }
        MessageAssetImageComponent(bean)
        // A non-empty resultMap means the user already answered, so the questions are hidden.
        if (bean.chooseResult?.resultMap.isNullOrEmpty()) {
            if (!bean.questions.isNullOrEmpty()) {
                // One spacer sits above all questions, not one per question.
                Spacer(Modifier.height(15.dp))
            }
            bean.questions?.forEach {
                val options = it.options
                // A question with null or empty options is skipped; return@forEach moves on to the
                // next question.
                if (options.isNullOrEmpty()) return@forEach
                // Picking "修改参数" under title "最终确认" sends the map "最终确认" to "修改参数" with type
                // ASSET_SELECT; a null title becomes "".
                QuestionOptionsGrid(options, bean.clickable) { option ->
                    chooseResultCallBack(
                        ChooseResultBean(
                            it.title ?: "",
                            mapOf(it.title.orEmpty() to option),
                            chooseType = SelvaNexChooseEnum.ASSET_SELECT
                        )
                    )
                }
            }
        } else {
            // Once a result has been chosen, nothing is drawn besides the message.
            bean.chooseResult?.title
        }
    }
}

@Preview
@Composable
fun MessageVideoConfirmComponentPreview(){
    // The preview has no chooseResult, so its three options are drawn.
    MessageVideoConfirmComponent(
        bean = MessageRootBean(
            msg = "视频提交前请确认最终参数。",
            questions = listOf(
                QuestionBean(title = "最终确认", options = listOf("确认生成视频", "修改参数", "先不处理"))
            )),
        chooseResultCallBack = {}
    )
}
