/*
 * Renders a chat message that asks a set of questions and collects one answer per question, keyed
 * by question title. MessageAttributeComponent holds the picked answers in a map and draws
 * AttributeComponent. AttributeComponent draws a duration slider or a single-choice list for each
 * question and reports each pick back through onOptionSelected. The map is submitted through
 * chooseResultCallBack in one of two ways: automatically after a delay in auto-generate mode, or
 * when the confirm button passes validation. Once the message carries a chooseResult, only the
 * result summary is shown and the questions disappear.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.selnedor.api.bean.QuestionBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.beldelix.ToastUtils

import kotlinx.coroutines.delay

@Composable
fun MessageAttributeComponent(
    messageBean: MessageRootBean,
    title: String,
    isAutoGenerate: Boolean = false,
    scrollByCallBack: (Int) -> Unit,
    chooseResultCallBack: (ChooseResultBean) -> Unit,
) {
    // Keyed on messageBean.id, so a different message starts with an empty map while
    // recompositions of the same message keep it. Because entries are keyed by title, two
    // questions with the same title share one slot, and a later pick replaces an earlier one.
    var chooseResultTemp by remember(messageBean.id) { mutableStateOf<Map<String?, String?>>(mapOf()) }
    // Every pick builds a new map with +, so the effect key changes on each selection. That change
    // cancels any pending delay below and starts the effect again.
    val cMap = chooseResultTemp
    // The check compares against every entry in questions, including ones that get no input. For
    // example, with 4 answerable questions the effect fires on the 4th pick. With null questions,
    // the initial empty map already equals the count of 0, so it is sent after the delay.
    LaunchedEffect(cMap) {
        //自动生成模式下，所有问题都已选择且还没有结果时，延迟后自动提交结果
        if (isAutoGenerate && chooseResultTemp.size == (messageBean.questions?.size
                ?: 0) && messageBean.chooseResult == null
        ) {
            // Changing any answer within these 1500 ms restarts the timer. Only the map that stays
            // unchanged for the full delay is submitted.
            delay(1500)
            // The auto path and the confirm path below both send the selections with a null key or
            // value as "".
            chooseResultCallBack(
                ChooseResultBean(
                    "方案选择",
                    chooseResultTemp.entries.associate { (k, v) -> k.orEmpty() to v.orEmpty() },
                    SelvaNexChooseEnum.QA_CHOOSE_CONFIRM
                )
            )
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // An existing chooseResult takes priority over questions. After a submission is stored on
        // the bean, this branch replaces the whole question UI.
        val chooseResult = messageBean.chooseResult
        val chooseResultMap = chooseResult?.resultMap
        if (messageBean.chooseResult != null) {
            ChooseResultComponent(chooseResult?.title, chooseResultMap)
        } else if (messageBean.questions != null) {
            val questionsBean = messageBean.questions
            // The trailing lambda is AttributeComponent's onConfirm. It runs only when the bean is
            // clickable.
            AttributeComponent(
                messageBean, questionsBean, title, isAutoGenerate,
                { chooseResultTemp = chooseResultTemp + (it.first to it.second) },
                scrollByCallBack
            ) {
                // Every answerable question must have an entry. A blank value, such as an
                // empty custom entry, blocks submission and shows a toast naming its title.
                val firstNullEntry = chooseResultTemp.entries.firstOrNull { it.value.isNullOrBlank() }
                // Only questions that actually render an input must be answered: a title
                // containing "时长" (slider) or a non-empty option list. For example, a question
                // with null options and no such title is skipped here.
                val firstMissing = questionsBean?.firstOrNull { q ->
                    (q.title?.contains("时长") == true || !q.options.isNullOrEmpty()) &&
                        !chooseResultTemp.containsKey(q.title)
                }
                // Blank values are checked before missing ones. So an empty custom answer is
                // reported even when other questions are still unanswered.
                if (firstNullEntry != null) {
                    ToastUtils.toast("请选择${firstNullEntry.key}")
                } else if (firstMissing != null) {
                    ToastUtils.toast("请选择${firstMissing.title}")
                } else {
                    chooseResultCallBack(
                        ChooseResultBean(
                            "方案选择",
                            chooseResultTemp.entries.associate { (k, v) -> k.orEmpty() to v.orEmpty() },
                            SelvaNexChooseEnum.QA_CHOOSE_CONFIRM
                        )
                    )
                }
            }
            // Shown only under the question form, not under the result summary.
            BaseTextComponent(
                "以上内容由AI生成",
                color = Color.White.copy(0.3f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light
            )
        }
    }
}

/**
 * Draws the header card, then one divider and input row per question, then the confirm button.
 * Answers flow out through onOptionSelected as (title, value) pairs. bean.clickable gates both
 * option picks and confirmation, so a non-clickable message is read-only.
 */
@Composable
private fun AttributeComponent(
    bean: MessageRootBean,
    list: List<QuestionBean>? = null,
    title: String,
    isAutoGenerate: Boolean = false,
    onOptionSelected: (Pair<String?, String?>) -> Unit,
    onScroll: (Int) -> Unit,
    onConfirm: () -> Unit,
) {
    val density = LocalDensity.current
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header card gets a click handler that does nothing, so taps on it trigger no action.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1A1A1D), RoundedCornerShape(20.dp))
                .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(20.dp))
                .padding(vertical = 15.dp)
                .antiShakeClickable { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BaseTextComponent(
                title,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // step counts every question, including ones that render no input, so displayed numbers
        // can skip. For example, if question 2 has no options, the next shown row is numbered 3.
        list?.withIndex()?.forEach { (index, q: QuestionBean) ->
            val title = q.title
            val options = q.options
            val step = index + 1
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = Color(0xFF2C2C2F))
                )
                // A title containing "时长" wins over options, so such a question always gets the
                // slider even if it also lists options.
                if (title != null && title.contains("时长")) {
                    VideoDurationStepSlider(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                            .fillMaxWidth(),
                        index = step,
                        label = title,
                        isAutoGenerate = isAutoGenerate,
                        clickable = bean.clickable
                    ) { selectedTime ->
                        if (isAutoGenerate) {
                            // In auto mode each slider change also asks the parent to scroll by
                            // 100 dp in pixels. For example, at density 3.0 that is 300 px.
                            onScroll(density.run { 100.dp.roundToPx() })
                        }
                        // The slider value is stored as its string form under the question title,
                        // replacing any earlier value for that title.
                        onOptionSelected(
                            Pair(
                                title,
                                selectedTime.toString()
                            )
                        )
                    }
                } else if (options != null && options.isNotEmpty()) {
                    // Each raw option string is wrapped into an OptionItemBean for the list
                    // component.
                    val mOptions = options.map {
                        OptionItemBean(it)
                    }
                    VerticalSingleComponent(
                        step,
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                            .fillMaxWidth(),
                        isAutoGenerate = isAutoGenerate,
                        title = title,
                        options = mOptions,
                        isSelectable = bean.clickable,
                        scrollByCallBack = onScroll,
                        onStyleSelected = { _, k ->
                            if (!bean.clickable) return@VerticalSingleComponent
                            onOptionSelected(
                                Pair(
                                    title,
                                    if (k.name?.contains("自定义") == true) k.content else
                                        k.name
                                )
                            )
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        BaseTextComponent(
            "确认",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .border(1.dp, Color(0xFFBFFF6E), RoundedCornerShape(10.dp))
                .padding(vertical = 15.dp)
                .antiShakeClickable {
                    // The same clickable flag that blocks option picks also blocks confirmation.
                    if (!bean.clickable) return@antiShakeClickable
                    onConfirm()
                }
        )
    }
}


/**
 * Preview that builds a sample message from an embedded JSON literal, with auto-generate off and
 * no-op callbacks.
 */
@Preview
@Composable
fun MessageAttributeComponentPreview() {
    // Gson parsing is wrapped so a malformed literal yields null instead of failing the preview.
    val parsedBean: MessageRootBean? = try {
        Gson().fromJson<MessageRootBean>(
            "{\n    \"id\": \"1780038793372\",\n    \"isFromUser\": false,\n    \"isRunning\": false,\n    \"isThinking\": true,\n    \"msg\": \"\u8981\u5f97\uff0c\u6211\u5148\u95ee\u4f60\u51e0\u4e2a\u5c0f\u95ee\u9898\u786e\u5b9a\u4e0b\u7ec6\u8282\u54c8\uff0c\u9009\u5b8c\u5c31\u53ef\u4ee5\u51fa\u5267\u672c\u54af\",\n    \"opening_line\": \"\u563f\uff0c\u4eb2\u7231\u7684\u670b\u53cb\uff01\u4f60\u7684\u7075\u611f\u6b63\u5728\u751f\u6210\u4e2d\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85~\u89d2\u8272\u5c0f\u5361\u4e5f\u6b63\u5728\u52a0\u8f7d\u4e2d\uff0c\u4f60\u53ef\u4ee5\u5148\u7a0d\u7b49\u54e6\u3002\u63a5\u4e0b\u6765\uff0c\u6211\u4f1a\u95ee\u4f60\u51e0\u4e2a\u5173\u952e\u95ee\u9898\uff0c\u6765\u5feb\u901f\u786e\u5b9a\u8fd9\u4e2a15\u79d2\u77ed\u5267\u7684\u65b9\u5411\uff0c\u6bd4\u5982\u4f60\u5e0c\u671b\u519c\u592b\u548c\u86c7\u7684\u6545\u4e8b\u6709\u4ec0\u4e48\u7279\u522b\u7684\u8f6c\u6298\u5417\uff1f\u6216\u8005\u4f60\u6709\u6ca1\u6709\u60f3\u8fc7\u52a0\u5165\u4e00\u4e9b\u72ec\u7279\u7684\u5143\u7d20\u5462\uff1f\u8ba9\u6211\u4eec\u4e00\u8d77\u628a\u8fd9\u4e2a\u7075\u611f\u53d8\u6210\u4e00\u4e2a\u7cbe\u5f69\u7684\u77ed\u5267\u5427\uff01\",\n    \"questions\": [\n        {\n            \"options\": [\n                \"\u641e\u7b11\u53cd\u8f6c\",\n                \"\u6697\u9ed1\u5bd3\u8a00\",\n                \"\u6e29\u6696\u6cbb\u6108\",\n                \"\u81ea\u5b9a\u4e49\"\n            ],\n            \"title\": \"\u9898\u6750\u57fa\u8c03\"\n        },\n        {\n            \"options\": [\n                \"\u65c1\u767d\u9a71\u52a8\",\n                \"\u5bf9\u767d\u9a71\u52a8\",\n                \"\u65e0\u5bf9\u767d\u7eaf\u753b\u9762\",\n                \"\u81ea\u5b9a\u4e49\"\n            ],\n            \"title\": \"\u53d9\u4e8b\u65b9\u5f0f\"\n        },\n        {\n            \"options\": [\n                \"\u51ac\u65e5\u91ce\u5916\",\n                \"\u73b0\u4ee3\u519c\u5bb6\u5c0f\u9662\",\n                \"\u67b6\u7a7a\u7ae5\u8bdd\u68ee\u6797\",\n                \"\u81ea\u5b9a\u4e49\"\n            ],\n            \"title\": \"\u573a\u666f\u9650\u5236\"\n        },\n        {\n            \"options\": [\n                \"\u53e4\u98ce\u624b\u7ed8\u52a8\u753b\",\n                \"\u5199\u5b9e\u771f\u4eba\u77ed\u5267\",\n                \"Q\u7248\u5361\u901a\u52a8\u753b\",\n                \"\u81ea\u5b9a\u4e49\"\n            ],\n            \"title\": \"\u753b\u9762\u98ce\u683c\"\n        }\n    ],\n    \"runningContent\": \"mock \u6b63\u5728\u5047\u88c5\u6267\u884cqa_collect\",\n    \"status\": \"qa_collect\",\n    \"thinkingContent\": \"null\\n\u7528\u6237\u73b0\u5728\u660e\u786e_call\\u003e\\n\u5bf9\u5427\uff1f\u5bf9\uff0c\u56e0\u4e3a\u5b83\u6ca1\u6709\u53c2\u6570\uff0c\u6240\u4ee5\u76f4\u63a5\u5199\u5c31\u884c\u3002\",\n    \"type\": \"MESSAGE_ATTRIBUTE_CHOOSE_TYPE\"\n}",
            object : TypeToken<MessageRootBean>() {}.type
        )
    } catch (e: Exception) {
        null
    }
    // On parse failure a default MessageRootBean is used. Which branch renders then depends on
    // that bean's own default chooseResult and questions.
    val mMessageBean = parsedBean ?: MessageRootBean()
    MessageAttributeComponent(
        mMessageBean, "漫剧项目方案选择", isAutoGenerate = false,
        scrollByCallBack = {},
        chooseResultCallBack = {})
}
