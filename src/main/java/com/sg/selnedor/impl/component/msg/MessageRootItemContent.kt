/*
 * Renders one chat message in a lazy list, choosing its body from the message's status string.
 * MessageRootItem builds a MessageRootItemContent holding the list and every callback, then calls
 * its invoke with the row position. invoke reads the message at that position and may first draw a
 * think/running block. It then dispatches on status to a status-specific component and appends
 * trailing space when the message asks for it. Callbacks that must stay current across
 * recompositions are passed as State and handed to handler objects together with the position and
 * message.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberUpdatedState
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.selnedor.impl.AIVideoSourceEnum

/**
 * Holds everything one row needs; the State-wrapped callbacks let handlers read the newest lambda
 * when they fire rather than the one captured at construction.
 */
class MessageRootItemContent(
    private val items: List<MessageRootBean>,
    private val reGenerateCallBack: (MessageRootBean?, Int) -> Unit,
    private val onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit,
    private val currentOnAutoGenerateChange: State<(Boolean) -> Unit>,
    private val currentChooseCallBack: State<(Int, MessageRootBean, ChooseResultBean) -> Unit>,
    private val source: AIVideoSourceEnum,
    private val currentOnLookOption: State<(OptionItemBean, List<OptionItemBean>) -> Unit>,
    private val videoPlayCallBack: (MessageRootBean) -> Unit,
    private val videoErrorShowCallBack: (Boolean) -> Unit,
    private val messageList: List<MessageRootBean>,
    private val currentOnShowNotSatisfied: State<() -> Unit>,
    private val isAutoGenerate: Boolean,
    private val scrollByCallBack: (Int) -> Unit,
    private val chooseResultShowCallBack: (OptionItemBean, List<OptionItemBean>) -> Unit
) {
    /**
     * A member extension on LazyItemScope, so callers must bring the instance into scope (as
     * MessageRootItem does with with) before calling it.
     */
    @Composable
    fun LazyItemScope.invoke(pos: Int) {
        // pos must be a valid index into items, otherwise the lookup throws before anything is
        // drawn.
        val t = items[pos]

        //方案选择
        @Composable
        fun PlanChoose() {
            // A null questions list ends the composable with no UI.
            val list = t.questions ?: return
            // An empty list is treated like null, so no empty choice panel is ever shown.
            if (list.isEmpty()) return
            // The title depends on status: "qa_collect" gets its own title, while "info_collect",
            // "feedback_check" and "inspiration_chat" share the generic one.
            MessageAttributeComponent(
                messageBean = t,
                title = if (t.status == "qa_collect") "漫剧项目方案选择" else "方案选择",
                isAutoGenerate = isAutoGenerate,
                scrollByCallBack = scrollByCallBack,
                chooseResultCallBack = MessageChooseHandler(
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
            // Unlike PlanChoose there is no guard here, so the component is drawn for every asset
            // or storyboard message.
            MessageAssetSelectComponent(
                messageBean = t,
                chooseResultCallBack = MessageChooseHandler(
                    pos,
                    t,
                    currentChooseCallBack
                )
            )
        }

        // True when any of the four text fields has text; for example msg "" with the other three
        // null gives false, so no think/running block is drawn.
        val isContent = !t.opening_line.isNullOrEmpty()
                || !t.msg.isNullOrEmpty()
                || !t.thinkingContent.isNullOrEmpty()
                || !t.runningContent.isNullOrEmpty()

        //思路和运行结果
        if (!NO_THINK_RUNNING_TYPES.contains(t.status) && !t.isFromUser && isContent) {
            // Drawn only for non-user messages with text whose status is not in
            // NO_THINK_RUNNING_TYPES; the regenerate handler carries pos so the caller knows which
            // row asked.
            BaseMessageThinkRunningComponent(
                messageRootBean = t,
                reGenerateCallBack = ReGenerateCallback(
                    reGenerateCallBack,
                    pos
                )
            )
            // The 10dp gap is added only together with the block, keeping it separate from the
            // status content below.
            Spacer(modifier = Modifier.height(10.dp))
        }

        // Statuses not listed, and "revise_shot" on purpose, render no body; most branches get a
        // choose handler bound to this row's position and message.
        when (t.status) {
            "info_collect" -> PlanChoose()
            "qa_collect" -> PlanChoose()
            "feedback_check" -> PlanChoose()
            "inspiration_chat" -> PlanChoose()
            "asset_select" -> AssetSelect()
            "storyboard_select" -> AssetSelect()
            "video_confirm" -> MessageVideoConfirmComponent(
                bean = t,
                chooseResultCallBack = MessageChooseHandler(
                    pos,
                    t,
                    currentChooseCallBack
                )
            )

            "is_aiauto" -> MessageMyAiComponent(
                messageBean = t,
                chooseResultCallBack = AutoGenerateChooseHandler(pos, t, currentOnAutoGenerateChange, currentChooseCallBack)
            )

            "credit_tip" -> MessageCoinComponent(
                messageBean = t,
                chooseResultCallBack = MessageChooseHandler(pos, t, currentChooseCallBack)
            )

            "script_select" -> {
                // Copying to a local lets the null check smart-cast, and the same list is handed
                // to the look action.
                val scripts = t.scripts
                // A null or empty script list draws nothing for this status.
                if (!scripts.isNullOrEmpty()) {
                    MessageScriptChooseComponent(
                        modifier = Modifier.fillMaxWidth(),
                        messageBean = t,
                        isAutoGenerate = isAutoGenerate,
                        scrollByCallBack = scrollByCallBack,
                        lookCallBack = ScriptLookOptionAction(scripts, currentOnLookOption),
                        scriptChooseCallBack = ScriptChooseHandler(pos, t, currentChooseCallBack),
                        chooseResultShowCallBack = ChooseResultShowHandler(chooseResultShowCallBack),
                    )
                }
            }

            "video_generate" -> MessageVideoComponent(
                bean = t,
                videoPlayCallBack = videoPlayCallBack,
                videoErrorShowCallBack = videoErrorShowCallBack,
                notSatisfiedCallBack = ShowNotSatisfiedAction(pos, messageList, currentOnShowNotSatisfied),
                chooseResultCallBack = MessageChooseHandler(pos, t, currentChooseCallBack)
            )

            "revise_shot" -> {} //不显示
            "video_download_next_tip" -> MessageSaveVideoNextTipComponent(
                source = source,
                messageBean = t,
                chooseResultCallBack = MessageChooseHandler(pos, t, currentChooseCallBack)
            )

            "vip_tip" -> MessageVipComponent(
                messageBean = t,
                chooseResultCallBack = MessageChooseHandler(pos, t, currentChooseCallBack)
            )

            "video_panel" -> MessageStoryboardComponent(
                messageBean = t,
                rolesLookCallBack = LookOptionHandler(currentOnLookOption),
                ruleLookCallBack = LookOptionAction(currentOnLookOption),
                chooseResultCallBack = MessageChooseHandler(pos, t, currentChooseCallBack)
            )

            "ai_conversation" -> MessageTextComponent(
                messageBean = t,
                onPictureItemClick = onPictureItemClick
            )

            "generate_tip" -> MessageSureGenerateComponent(
                bean = t,
                chooseResultCallBack = MessageChooseHandler(pos, t, currentChooseCallBack)
            )

            else -> {}
        }
        // The 20dp gap follows the row whenever spacing is set, even if no status body was drawn.
        if (t.spacing) Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * 一条聊天消息：按状态选内容，回调带上位置
 */
@Composable
fun LazyItemScope.MessageRootItem(
    currentPosition: Int,
    messageRootBean: MessageRootBean,
    messageList: List<MessageRootBean>,
    source: AIVideoSourceEnum,
    chooseCallBack: (Int, MessageRootBean, ChooseResultBean) -> Unit,
    onAutoGenerateChange: (Boolean) -> Unit,
    onLookOption: (OptionItemBean, List<OptionItemBean>) -> Unit,
    onShowNotSatisfied: () -> Unit,
    reGenerateCallBack: (MessageRootBean?, Int) -> Unit,
    videoPlayCallBack: (MessageRootBean) -> Unit,
    videoErrorShowCallBack: (Boolean) -> Unit,
    chooseResultShowCallBack: (OptionItemBean, List<OptionItemBean>) -> Unit,
    onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit,
    autoGenerate: Boolean,
    scrollByCallBack: (Int) -> Unit,
) {
    // messageRootBean is messageList[currentPosition]; the content reads it from the list.
    val content = MessageRootItemContent(
        messageList, reGenerateCallBack, onPictureItemClick, rememberUpdatedState(onAutoGenerateChange),
        rememberUpdatedState(chooseCallBack), source, rememberUpdatedState(onLookOption), videoPlayCallBack,
        videoErrorShowCallBack, messageList, rememberUpdatedState(onShowNotSatisfied), autoGenerate, scrollByCallBack,
        chooseResultShowCallBack
    )
    // with makes the member extension invoke callable inside this LazyItemScope, rendering the row
    // at currentPosition.
    with(content) { invoke(currentPosition) }
}
