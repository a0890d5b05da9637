package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.selnedor.impl.AIVideoSourceEnum

/**
 * Renders one chat message row from items, choosing the body by the message's status string;
 * clicks are reported back through the callbacks, tagged with the row position.
 */
class MessageRootItemContent(
    private val items: List<MessageRootBean>,
    private val reGenerateCallBack: (Int, MessageRootBean) -> Unit,
    private val onPictureItemClick: (Int, String) -> Unit,
    private val currentOnAutoGenerateChange: State<Function3<Int, MessageRootBean, String, Unit>>,
    private val currentChooseCallBack: State<Function2<Int, MessageRootBean, Unit>>,
    private val source: AIVideoSourceEnum,
    private val currentOnLookOption: State<Function1<OptionItemBean, Unit>>,
    private val videoPlayCallBack: (String) -> Unit,
    private val videoErrorShowCallBack: (String) -> Unit,
    private val messageList: List<MessageRootBean>,
    private val currentOnShowNotSatisfied: State<Function2<Int, MessageRootBean, Unit>>,
    private val isAutoGenerate: Boolean,
    private val scrollByCallBack: (Float) -> Unit,
    private val chooseResultShowCallBack: (String, String) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke(pos: Int) {
        // Throws IndexOutOfBoundsException if pos is outside items; the same pos is handed to
        // every action callback below.
        val t = items[pos]

        //方案选择
        @Composable
        fun PlanChoose() {
            // A null or empty question list renders nothing, not even the title.
            val list = t.questions ?: return
            if (list.isEmpty()) return
            // Only "qa_collect" gets the project-specific title; the other statuses routed here
            // share the generic one.
            MessageAttributeComponent(
                optionsMessageBean = t,
                title = if (t.status == "qa_collect") "漫剧项目方案选择" else "方案选择",
                isAutoGenerate = isAutoGenerate,
                scrollByCallBack = scrollByCallBack,
                onConfirm = attributeAction(
                    pos,
                    t,
                    currentChooseCallBack
                )
            )
            return
        }

        //资源选择
        @Composable
        fun AssetSelect() {
            MessageAssetSelectComponent(
                optionsMessageBean = t,
                assetSelectClick = assetSelectAction(
                    pos,
                    t,
                    currentChooseCallBack
                )
            )
        }

        // True when any one of the four text fields is non-empty; null and "" both count as
        // absent.
        val isContent = !t.opening_line.isNullOrEmpty()
                || !t.msg.isNullOrEmpty()
                || !t.thinkingContent.isNullOrEmpty()
                || !t.runningContent.isNullOrEmpty()

        //思路和运行结果
        if (!NO_THINK_RUNNING_TYPES.contains(t.status) && !t.isFromUser && isContent) {
            // The thinking/running block is drawn first, above the status-specific body, and only
            // for non-user messages with text whose status is not in NO_THINK_RUNNING_TYPES.
            BaseMessageThinkRunningComponent(
                optionsMessageBean = t,
                reGenerateClick = reGenerateAction(
                    reGenerateCallBack,
                    pos
                )
            )
            // This 10dp gap appears only together with the block above.
            Spacer(modifier = Modifier.height(10.dp))
        }

        // Unlisted statuses and "revise_shot" add no body, but the block above and the trailing
        // spacer still apply.
        when (t.status) {
            "info_collect" -> PlanChoose()
            "qa_collect" -> PlanChoose()
            "feedback_check" -> PlanChoose()
            "inspiration_chat" -> PlanChoose()
            "asset_select" -> AssetSelect()
            "storyboard_select" -> AssetSelect()
            "video_confirm" -> MessageVideoConfirmComponent(
                optionsMessageBean = t,
                onConfirm = videoConfirmAction(
                    pos,
                    t,
                    currentChooseCallBack
                )
            )

            "is_aiauto" -> MessageMyAiComponent(
                optionsMessageBean = t,
                aiClick = myAiAction(pos, t, currentOnAutoGenerateChange, currentChooseCallBack)
            )

            "credit_tip" -> MessageCoinComponent(
                optionsMessageBean = t,
                coinClick = coinAction(pos, t, currentChooseCallBack)
            )

            "script_select" -> {
                // Copied to a local so the null check below smart-casts it to non-null for
                // scriptsAction.
                val scripts = t.scripts
                if (!scripts.isNullOrEmpty()) {
                    MessageScriptChooseComponent(
                        modifier = Modifier.fillMaxWidth(),
                        optionsMessageBean = t,
                        isAutoGenerate = isAutoGenerate,
                        scrollByCallBack = scrollByCallBack,
                        onLookOption = scriptsAction(scripts, currentOnLookOption),
                        onConfirm = scriptChooseAction(pos, t, currentChooseCallBack),
                        chooseResultShowCallBack = chooseResultAction(chooseResultShowCallBack),
                    )
                }
            }

            "video_generate" -> MessageVideoComponent(
                optionsMessageBean = t,
                videoPlayCallBack = videoPlayCallBack,
                videoErrorShowCallBack = videoErrorShowCallBack,
                videoNotSatisfied = videoNotSatisfiedAction(pos, messageList, currentOnShowNotSatisfied),
                videoMoreMultimodal = videoAction(pos, t, currentChooseCallBack)
            )

            "revise_shot" -> {} //不显示
            "video_download_next_tip" -> MessageSaveVideoNextTipComponent(
                source = source,
                optionsMessageBean = t,
                onConfirm = saveVideoNextTipAction(pos, t, currentChooseCallBack)
            )

            "vip_tip" -> MessageVipComponent(
                optionsMessageBean = t,
                onConfirm = vipAction(pos, t, currentChooseCallBack)
            )

            "video_panel" -> MessageStoryboardComponent(
                optionsMessageBean = t,
                previewCallBack = storyboardPreviewAction(currentOnLookOption),
                onLookOption = storyboardDetailAction(currentOnLookOption),
                onConfirm = storyboardChooseAction(pos, t, currentChooseCallBack)
            )

            "ai_conversation" -> MessageTextComponent(
                optionsMessageBean = t,
                onPicture = onPictureItemClick
            )

            "generate_tip" -> MessageSureGenerateComponent(
                optionsMessageBean = t,
                onConfirm = sureGenerateAction(pos, t, currentChooseCallBack)
            )

            else -> {}
        }
        // Applies to every status, including ones that drew no body.
        if (t.spacing) Spacer(modifier = Modifier.height(20.dp))
    }
}
