/*
 * Renders one chat message as a top-to-bottom column: a bubble with the message text, then the
 * message's asset images, then one option grid per question. The grids appear only while the
 * message's chooseResult has a null or empty resultMap. Tapping an option wraps the question title
 * and the picked answer in a ChooseResultBean tagged ASSET_SELECT and passes it to the caller's
 * callback.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChatAssetItemBean
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.QuestionBean
import com.sg.brisarex.components.BaseTextComponent

// 消息的通用组件，主要负责一个头像加内容展示（这里加一个问题展示，用于打包选择）
@Composable
fun MessageAssetSelectComponent(
    messageBean: MessageRootBean,
    chooseResultCallBack: (ChooseResultBean) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The avatar shows only when thinkingContent is null or empty. User messages get dark text
        // and all others get white text.
        BaseMessageComponent(isSelf = messageBean.isFromUser, showAvatar = messageBean.thinkingContent.isNullOrEmpty()) {
            // A null msg is rendered as an empty string.
            BaseTextComponent(messageBean.msg ?: "", fontSize = 14.sp,
                color = if (messageBean.isFromUser) Color(0xFF212121)
                else Color.White)
        }

        // 放展示图片
        MessageAssetImageComponent(messageBean)

        // 放最后的操作（再次选择，或者选择结果提示语 - 目前看没有结果提示语，都是选择卡片）
        if (messageBean.chooseResult?.resultMap.isNullOrEmpty().not()) {
            // 终态使用
            val result = messageBean.chooseResult?.title
        } else {
            // 未点击的状态使用
            if (messageBean.questions.isNullOrEmpty().not()) {
                // This 15dp gap is added only when at least one question exists, and it separates
                // the images from the grids.
                Spacer(modifier = Modifier.height(15.dp))
            }
            // Questions with null or empty options are skipped, so the options!! below always sees
            // a non-empty list.
            messageBean.questions?.forEach { item ->
                if (item.options.isNullOrEmpty().not()) {
                    // Keyed on the callback and the question, so the lambda is rebuilt only when
                    // either changes. A null title becomes "" in the result title and in the map
                    // key.
                    val onClickItem = remember(chooseResultCallBack, item) {
                        { response: String ->
                            chooseResultCallBack(ChooseResultBean(item.title ?: "", mapOf(Pair(item.title.orEmpty(), response)), SelvaNexChooseEnum.ASSET_SELECT))
                        }
                    }
                    // The message's clickable flag is passed through unchanged, and the grid
                    // decides what it does with it.
                    QuestionOptionsGrid(item.options!!, messageBean.clickable, onClickItem)
                }
            }
        }
    }
}

/**
 * Builds a message with one question, four options and three role assets but no chooseResult, so
 * the preview shows the unanswered grid branch.
 */
@Preview
@Composable
fun MessageAssetSelectComponentPreview() {
    val item = MessageRootBean(
        questions = listOf(
            QuestionBean(
                "下一步",
                listOf("制作场景画板", "直接生成分镜文本", "修改当前资产", "先不处理")
            )
        ),
        role_assets = listOf(
            ChatAssetItemBean(url = "https://example.com/role_asset_1.png"),
            ChatAssetItemBean(url = "https://example.com/role_asset_1.png"),
            ChatAssetItemBean(url = "https://example.com/role_asset_1.png"),
        )
    )
    // The callback is empty, so taps in the preview have no effect.
    MessageAssetSelectComponent(item) {

    }
}
