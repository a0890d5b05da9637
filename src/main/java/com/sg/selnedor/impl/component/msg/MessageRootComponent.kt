/*
 * Shows a list of MessageRootBean messages in a LazyColumn wrapped in a pull-to-refresh container,
 * and passes each item's actions back to the caller's callbacks. Data flows one way: messageList
 * becomes keyed items rendered by MessageRootItem, and user actions go back up through the
 * callbacks. Two effects share one LazyListState to handle scrolling. One follows the newest
 * message when the list changes, but only while the view is near the bottom. The other jumps to
 * the bottom whenever scrollToBottomTrigger changes to a positive value. A pull to refresh goes
 * through onRefreshRequest, and the header is settled only after the caller calls back with
 * onDone.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.selnedor.api.bean.ShotItemBean
import com.sg.selnedor.impl.AIVideoSourceEnum
import com.sg.beldelix.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Message status strings collected into one set, so a status can be tested with a single
 * membership check; the preview's first message uses "ai_conversation", one of these values.
 */
val NO_THINK_RUNNING_TYPES = setOf(
    "ai_conversation",
    "is_aiauto",
    "generate_tip",
    "credit_tip",
    "vip_tip",
    "video_download_next_tip",
    "video_confirm",
    "asset_select",
    "storyboard_select"
)

/**
 * 消息主体组件
 *
 * @param scrollToBottomTrigger 每次变化触发一次滚动到底部（值 >0 才触发）
 */
@Composable
fun MessageRootComponent(
    source: AIVideoSourceEnum,
    messageList: List<MessageRootBean>?,
    autoGenerate: Boolean,
    chooseCallBack: (questionIndex: Int, messageRootBean: MessageRootBean, result: ChooseResultBean) -> Unit,
    onAutoGenerateChange: (isChecked: Boolean) -> Unit,
    onLookOption: (selectedOption: OptionItemBean, options: List<OptionItemBean>) -> Unit,
    onShowNotSatisfied: () -> Unit,
    publishVideoCallBack: (messageRootBean: MessageRootBean) -> Unit,
    reGenerateCallBack: (messageRootBean: MessageRootBean?, currentIndex: Int) -> Unit,
    videoPlayCallBack: (messageRootBean: MessageRootBean) -> Unit,
    videoErrorShowCallBack: (showErrorView: Boolean) -> Unit,
    chooseResultShowCallBack: (selectedOption: OptionItemBean, options: List<OptionItemBean>) -> Unit,
    onPictureItemClick: (position: Int, pictureList: List<MessagePictureBean>) -> Unit,
    refreshEnabled: Boolean,
    onRefreshRequest: (onDone: () -> Unit) -> Unit,
    // 初始化自增触发（视为 "需要滚到底部"）。
    scrollToBottomTrigger: Int = 0
) {
    // Passing the State-backed values to each item means items read the newest callbacks when they
    // recompose, even if the caller passes new lambda instances.
    val currentChooseCallBack by rememberUpdatedState(chooseCallBack)
    val currentOnAutoGenerateChange by rememberUpdatedState(onAutoGenerateChange)
    val currentOnLookOption by rememberUpdatedState(onLookOption)
    val currentOnShowNotSatisfied by rememberUpdatedState(onShowNotSatisfied)
    val currentPublishVideoCallBack by rememberUpdatedState(publishVideoCallBack)

    val listState = rememberLazyListState()

    val scope = rememberCoroutineScope()
    // Kept as a State instead of being unwrapped, so the scroll helpers launched later read the
    // list state current at the time they run.
    val currentListState = rememberUpdatedState(listState)
    val currentScope by rememberUpdatedState(scope)
    // One row height in pixels, used as the minimum extra scroll offset; at density 3 this is 450
    // px.
    val itemHeight = with(LocalDensity.current) { 150.dp.roundToPx() }
    // Offset passed to the scroll-to-last-item calls, recomputed from layoutInfo whenever layout
    // changes.
    val scrollOffset by remember {
        derivedStateOf {
            val totalItems = listState.layoutInfo.totalItemsCount
            // With no items there is nothing to offset, so zero keeps the scroll target at the
            // item's top.
            if (totalItems == 0) return@derivedStateOf 0
            val lastItem =
                listState.layoutInfo.visibleItemsInfo.find { it.index == totalItems - 1 }
            // If the last item isn't visible, its size counts as 0. With a viewportEndOffset of
            // 1800 that gives -1800.
            val hiddenPart =
                (lastItem?.size ?: 0) - listState.layoutInfo.viewportEndOffset
            // Only an exact match gives 0; otherwise the result is at least itemHeight. Example
            // with itemHeight 450: size 2000 and viewport end 1800 give 200 + 450 = 650, while
            // -1800 + 450 is raised to 450.
            if (hiddenPart == 0) 0 else (hiddenPart + itemHeight).coerceAtLeast(itemHeight)
        }
    }

    // True when the last visible index is within two of the end. With 10 items, index 8 or 9
    // counts, but 7 does not. This keeps new messages from pulling a user away from older content
    // they are reading.
    val shouldAutoScroll by remember {
        derivedStateOf {
            val totalItems = listState.layoutInfo.totalItemsCount
            if (totalItems == 0) return@derivedStateOf false
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleIndex >= totalItems - 2
        }
    }

    // Remembered once, so every item gets the same lambda instance. It still reaches the current
    // scope and list state through the updated-state holders.
    val scrollByCallBack: ((itemHeight: Int) -> Unit) = remember {
        { itemHeight: Int ->
            if (itemHeight > 0) {
                Logger.info("MessageRootComponent", "scrollByCallBack itemHeight: $itemHeight")
                // Non-positive heights are dropped above. Each call starts its own coroutine, so
                // calls close together can overlap.
                currentScope.launch { scrollByItemHeight(itemHeight, currentListState) }
            }
        }
    }

    val ultraSwipeRefreshState = rememberUltraSwipeRefreshState()


    // Restarts when messageList changes by equality. A new list instance with the same contents
    // does not rerun it.
    LaunchedEffect(messageList) {

        Logger.info(
            "MessageRootComponent",
            "scrollOffset: $scrollOffset >>> isScrollInProgress: ${listState.isScrollInProgress} >>> shouldAutoScroll: $shouldAutoScroll >>>  messageList: ${messageList?.isNotEmpty()}"
        )

        // Skips while the user is dragging or flinging, or when the view is scrolled away from the
        // bottom, so manual browsing is not interrupted.
        if (listState.isScrollInProgress || !shouldAutoScroll || messageList == null) return@LaunchedEffect
        if (messageList.isEmpty()) return@LaunchedEffect
        // The short wait lets the new items be laid out, so the scrollOffset read below reflects
        // the updated last item.
        delay(50)
        // Animates to the last message and then moves down by scrollOffset pixels, which also
        // brings the bottom padding into view.
        listState.animateScrollToItem(
            index = messageList.lastIndex,
            scrollOffset = scrollOffset
        )
    }


    // 初始化自增滚动：每次 trigger 变化（包括 0 -> 1）执行 scrollToItem
    LaunchedEffect(scrollToBottomTrigger) {
        // The default 0 and any negative value are ignored, so only a caller that increments the
        // trigger causes a jump.
        if (scrollToBottomTrigger <= 0) return@LaunchedEffect
        // The list is the one captured in the composition that launched this effect; a null or
        // empty list has no index to jump to.
        if (messageList == null || messageList.isEmpty()) return@LaunchedEffect
        delay(50)
        // Unlike the effect above, this jump is instant and ignores shouldAutoScroll and any
        // scroll in progress.
        listState.scrollToItem(
            index = messageList.lastIndex,
            scrollOffset = scrollOffset
        )

    }

    // Only pull-to-refresh is active here, because loadMoreEnabled is false and onLoadMore does
    // nothing.
    UltraSwipeRefresh(
        state = ultraSwipeRefreshState,
        refreshEnabled = refreshEnabled,
        loadMoreEnabled = false,
        modifier = Modifier
            .fillMaxSize(),
        nestedScrollMode = com.king.ultraswiperefresh.NestedScrollMode.FixedContent,
        onRefresh = {
            ultraSwipeRefreshState.isRefreshing = true
            onRefreshRequest {
                // refreshAndScroll runs only when the caller of onRefreshRequest invokes onDone.
                // isRefreshing was set to true before the request.
                currentScope.launch { refreshAndScroll(ultraSwipeRefreshState, currentListState) }
            }

        },
        onLoadMore = {},
        headerIndicator = { ClassicRefreshHeader(it) },
    ) {
        // The 130 dp bottom padding leaves space under the last message, and the scroll offsets
        // above scroll into it.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(bottom = 130.dp)
        ) {
            if (messageList != null) {
                // Items are keyed by id, so ids must be unique within the list, since LazyColumn
                // rejects duplicate keys. Each item also receives the full list and its own index.
                itemsIndexed(
                    items = messageList,
                    key = { _, item -> item.id },
                ) { index, item ->
                    MessageRootItem(
                        currentPosition = index,
                        messageRootBean = item,
                        messageList = messageList,
                        source = source,
                        chooseCallBack = currentChooseCallBack,
                        onAutoGenerateChange = currentOnAutoGenerateChange,
                        onLookOption = currentOnLookOption,
                        onShowNotSatisfied = currentOnShowNotSatisfied,
                        reGenerateCallBack = reGenerateCallBack,
                        videoPlayCallBack = videoPlayCallBack,
                        videoErrorShowCallBack = videoErrorShowCallBack,
                        chooseResultShowCallBack = chooseResultShowCallBack,
                        onPictureItemClick = onPictureItemClick,
                        autoGenerate = autoGenerate,
                        scrollByCallBack = scrollByCallBack
                    )
                }
            }
        }
    }

}


/**
 * Design-time preview built from sample data with no-op callbacks.
 */
@Preview
@Composable
fun MessageRootComponentPreView() {
    // Two sample script options that are attached below as the scripts of the third, user-side
    // message.
    val list = listOf(
        OptionItemBean(
            title = "方案 A",
            content = "【方案 A：钓鱼偶遇 “专业钓友”，没想到人家是奔着我零食来的】\\n 春日郊外的野湖边，波光粼粼，岸边垂着嫩绿的柳枝，穿奶白色防晒衫的女生蹲在岸边长草里，攥着儿童小鱼竿鼓捣半天，噘嘴嘟囔：“都守了半小时了，这鱼怎么还不咬钩啊……” 身后突然传来沉稳的男声：“小姑娘，你这饵料选得不对，鱼哪爱吃啊。” 女生赶紧回头，就见个穿全套专业钓鱼服、戴遮阳帽、拎着加厚钓箱的大叔站在身后，看着经验十足。女生连忙递过旁边的折叠凳：“啊叔您是钓鱼高手吧！快坐快坐求赐教！” 大叔毫不客气坐下，先伸手翻了翻女生放在脚边的帆布包，掏出个草莓大福咬了一大口，眼睛都亮了：“赐教不急，你这小点心在哪买的？挺对我胃口啊。” 女生瞬间瞪圆眼睛僵在原地，风扫过柳枝晃了晃，水面上的小水鸭扑棱着翅膀游远了。",
        ),
        OptionItemBean(
            title = "方案 B",
            content = "【方案 B：溪边捞鱼碰上个小盆友，没想到我成了她的第一个客户】\\n 初夏的山溪旁，清透的溪水没过脚腕，岸边开着碎碎的小野花，穿帆布裙的女生光脚站在浅滩里，举着小网兜捞了半天啥也没有，对着镜头碎碎念：“攻略说这溪里有小鲫鱼，我捞了半小时连鱼鳞都没摸着……” 这时候穿西瓜纹短裤、扎羊角辫的小丫头举着个塑料小桶哒哒哒跑过来，扒着溪边的石头歪头看她：“姐姐，你要鱼吗？” 女生眼睛一亮，赶紧蹲到岸边：“呀你捞到了？快给我看看！” 小丫头把桶递到她面前，桶里三条活蹦乱跳的小鲫鱼晃得水哗哗响，紧接着小丫头伸出胖嘟嘟的小手，晃了晃脖子上挂的迷你收款码牌：“十块钱三条，我妈说卖够钱就能买草莓冰淇淋啦。” 女生愣了两秒，“噗嗤” 笑出声，掏出手机对着收款码扫了一下，背景的狗尾巴草被风吹得晃来晃去，溪水流过石头发出哗啦啦的轻响。",
        ),
    )


    // Three messages cover a conversation entry, a video panel with roles, a rule and shots, and a
    // thinking script selection. scrollToBottomTrigger keeps its default 0, so only the
    // list-change effect can scroll, and onRefreshRequest never calls onDone.
    MessageRootComponent(
        source = AIVideoSourceEnum.AI_VIDEO_CHAT,
        messageList = listOf(
            MessageRootBean(
                id = "1",
                status = "ai_conversation",
                msg = "收到，这个神秘人设定面孔的",
                isFromUser = false
            ),
            MessageRootBean(
                id = "2",
                status = "video_panel",
                roles = listOf(
                    OptionItemBean(
                        title = "角色1",
                        content = "这是角色1的描述...这是角色1的描述...这是角色1的描述...这是角色1的描述...这是角色1的描述...",
                    ),
                    OptionItemBean(
                        title = "角色2",
                        content = "这是角色2的描述...这是角色2的描述...这是角色2的描述...这是角色2的描述...这是角色2的描述...",
                    )
                ),
                rule = OptionItemBean(
                    title = "整体规格",
                    content = "这是整体规格的描述...这是整体规格的描述...这是整体规格的描述...这是整体规格的描述...这是整体规格的描述...",
                ),
                shots = listOf(
                    ShotItemBean(
                        name = "镜头1",
                        content = "这是镜头1场景描述...这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                        isCompleted = false,
                    ),
                    ShotItemBean(
                        name = "镜头2",
                        content = "这是镜头2场景描述...这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                        isCompleted = false,
                    ),
                    ShotItemBean(
                        name = "镜头3",
                        content = "这是镜头3场景描述...这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                        isCompleted = false,
                    ),
                    ShotItemBean(
                        name = "镜头4",
                        content = "这是镜头4场景描述...这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                        isCompleted = false,
                    ),
                ),
                video_url = ""
            ),
            MessageRootBean(
                id = "3",
                status = "script_select",
                scripts = list,
                isFromUser = true,
                isThinking = true,
                thinkingContent = "收到，这个神秘人设定很有张力。第一步我们需要先锁定这个角色的视觉锚点（R1 阶段）。\n针对漫剧风格和马赛克面孔的特征，我为你准备了三组不同的视觉细分方案：",
                done = true,
                runningContent = "收到，这个神秘人设定很有张力。第一步我们需要先锁定这个角色的视觉锚点（R1 阶段）。\n针对漫剧风格和马赛克面孔的特征，我为你准备了三组不同的视觉细分方案：",
                chooseResult = null
            )
        ),
        autoGenerate = false,
        chooseCallBack = { _, _, _ -> },
        onAutoGenerateChange = {},
        onLookOption = { _, _ -> },
        onShowNotSatisfied = {},
        publishVideoCallBack = {},
        reGenerateCallBack = { _, _ -> },
        videoPlayCallBack = {},
        videoErrorShowCallBack = {},
        chooseResultShowCallBack = { _, _ -> },
        onPictureItemClick = { _, _ -> },
        refreshEnabled = true,
        onRefreshRequest = {}
    )

}
