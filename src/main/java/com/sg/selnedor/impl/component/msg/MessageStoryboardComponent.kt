/*
 * Renders a storyboard message: summary cards for roles and the overall rule, a vertical timeline
 * of shots whose progress advances while a video is being produced, the message's asset images,
 * option grids for questions that have not been answered yet, and a closing note.
 * MessageStoryboardComponent owns all progress state (isVideoReady, currentProgress,
 * visibleItemCount) and turns it into one progress fraction per shot, which ShotListItem only
 * draws. Timing comes from a start stamp written onto the bean as videoCreateTime, so each tick
 * recomputes progress from elapsed time since that stamp instead of counting ticks. The three
 * callbacks are the only way results leave the component: viewing roles, viewing the rule, and
 * choosing an option.
 */
package com.sg.selnedor.impl.component.msg

import android.os.SystemClock
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.VideoIdGuidePrefix
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.selnedor.api.bean.QuestionBean
import com.sg.selnedor.api.bean.ShotItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * Draws nothing at all when both roles and shots are null or empty, even if rule, questions or
 * assets are present.
 */
@Composable
fun MessageStoryboardComponent(
    messageBean: MessageRootBean,
    rolesLookCallBack: (OptionItemBean, List<OptionItemBean>) -> Unit,
    ruleLookCallBack: (OptionItemBean) -> Unit,
    chooseResultCallBack: (ChooseResultBean) -> Unit
) {
    // ✅ 使用 rememberSaveable 保护，即使可能发生重组，这些值也能保持
    var currentProgress by rememberSaveable { mutableFloatStateOf(0f) }
    // Only ever set to true in this function, never back to false; once true, every shot is drawn
    // at 100% progress.
    var isVideoReady by rememberSaveable { mutableStateOf(false) }
    // Holds the last url that marked the video ready, so an effect restart with the same url skips
    // that branch.
    var videoUrlProcessed by rememberSaveable { mutableStateOf<String?>(null) }

    // 可重组（动态变化）
    val videoUrl = messageBean.video_url
    val error = messageBean.error

    // Restarts whenever the url or the error text changes; either condition below is enough to
    // mark the video ready.
    LaunchedEffect(videoUrl, error) {
        // An error counts as "ready" only when a video_id exists, which stops the timeline
        // animation and fills every shot.
        if (!error.isNullOrEmpty() && !messageBean.video_id.isNullOrEmpty()) {
            isVideoReady = true
            currentProgress = 1.0f
        }
        if (videoUrl.isNullOrEmpty().not() && videoUrl != videoUrlProcessed) {
            isVideoReady = true
            currentProgress = 1.0f
            videoUrlProcessed = videoUrl
        }
    }

    // These locals only decide whether the block is drawn; the sections below read the lists from
    // messageBean again.
    val roles = messageBean.roles
    val shots = messageBean.shots
    // If only one of the two lists is present, the other section renders nothing, but the
    // surrounding spacing stays.
    if (!roles.isNullOrEmpty() || !shots.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {

                // 2）左侧卡片：角色
                messageBean.roles.let { list ->
                    if (list.isNullOrEmpty().not()) {
                        // Only the first role's content is previewed; the click passes that first
                        // role together with the whole list, so the caller can show all roles.
                        InfoCard(
                            title = "角色说明",
                            content = list[0].content ?: "",
                            onClick = {
                                rolesLookCallBack.invoke(list[0], list)
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }

                // 3）右侧卡片：规则
                messageBean.rule?.let {
                    // The rule card appears only when its content is non-empty; if the roles card
                    // is also missing, the Row is empty but the 17dp spacer below still applies.
                    if (it.content.isNullOrEmpty().not()) {
                        InfoCard(
                            title = "整体规格",
                            content = it.content ?: "",
                            onClick = {
                                ruleLookCallBack.invoke(it)
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
            // Fixed gap between the summary cards and the shot timeline.
            Spacer(modifier = Modifier.height(17.dp))

            // 4）镜头时间线（左线 16.dp + 间距 + 卡片）
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Number of shots revealed so far; it is saveable, so it survives configuration
                // changes, and the loop below returns at once if it already covers every shot.
                var visibleItemCount by rememberSaveable { mutableIntStateOf(0) }  // 当前可见的Shot数量

                // Keying the effect on size, readiness and video_id restarts the reveal when any
                // of them changes; the previous loop is cancelled.
                messageBean.shots.let { shotList ->
                    // 如果有视频 ID 但没有视频 URL
                    // 且有镜头列表
                    LaunchedEffect(shotList?.size, isVideoReady, messageBean.video_id) {
                        // Without shots or a video_id nothing advances: visibleItemCount stays as
                        // it is and shots beyond it render grey at 0 unless the video is ready.
                        if (shotList.isNullOrEmpty() || messageBean.video_id.isNullOrEmpty()) {
                            return@LaunchedEffect
                        }

                        // ✅ 如果视频已准备好，直接设置为最终状态
                        if (isVideoReady) {
                            // Readiness jumps straight to the end state, so every shot counts as
                            // visible.
                            visibleItemCount = shotList.size
                            currentProgress = 1F
                            return@LaunchedEffect
                        }

                        // ✅ 如果有 video_url，也应该已经准备好
                        if (messageBean.video_url.isNullOrEmpty().not()) {
                            // A url present on the bean is treated like readiness, covering the
                            // case where the first effect has not yet flipped isVideoReady.
                            visibleItemCount = shotList.size
                            currentProgress = 1F
                            return@LaunchedEffect
                        }

                        // ✅ 保持逐个显示和进度逻辑
                        val speed = if (VideoIdGuidePrefix.isPresetVideo(messageBean.video_id)) (50 * 1000L) / shotList.size else 1*60 * 1000L
                        // The start time is stamped once on the bean, so later restarts of this
                        // effect resume from real elapsed time instead of starting again at the
                        // first shot.
                        if (messageBean.videoCreateTime == 0L) {
                            messageBean.videoCreateTime = SystemClock.elapsedRealtime()
                        }

                        // ✅ 如果已经显示完了，直接返回
                        if(visibleItemCount >= shotList.size) return@LaunchedEffect
                        // Polls every 100 ms and exits as soon as the last shot becomes visible.
                        while (true) {
                            delay(100)

                            // elapsedRealtime is monotonic since boot, so changes to the wall
                            // clock do not move the progress.
                            val elapsed = SystemClock.elapsedRealtime() - messageBean.videoCreateTime

                            // 2) 用“已完成段数 + 当前段进度”计算 cycle
                            val completedSegments = (elapsed / speed).toInt()
                            // Example with speed 12500 and elapsed 30000: completedSegments is 2,
                            // so three shots are visible; the min caps the count at the list size.
                            val curIndex = min(completedSegments + 1, shotList.size) // 最少显示 1 个
                            // Writes only on change, which avoids recomposing every 100 ms when
                            // nothing moved.
                            if(curIndex != visibleItemCount) visibleItemCount = curIndex

                            // 3) 当前段进度：当前段已走过多久 / speed
                            val t = (elapsed % speed)
                            // Same example: t is 30000 % 12500 = 5000, so p is 0.4 for the third
                            // shot.
                            val p = min(t.toFloat() / speed, 1f)
                            if (p != currentProgress) currentProgress = p

                            // The loop stops on the tick where the last shot appears, so that shot
                            // keeps the p of that tick until readiness later sets progress to 1.
                            if ( visibleItemCount > shotList.size - 1 ) {
                                break
                            }
                        }
                    }


                    // 遍历所有镜头数据
                    shotList?.forEachIndexed { index, shotItemBean ->
                        val title = shotItemBean.name ?: ""
                        val content = shotItemBean.content ?: ""
                        // isLast drops both timeline lines for the final shot, and
                        // isSecondFromLast lets ShotListItem cap its progress line at 80% while
                        // the video is not ready.
                        val isLast = index == shotList.size - 1
                        val isSecondFromLast = index == shotList.size - 2

                        // 计算每个Shot的进度
                        // 如果视频已准备好，直接显示 100%
                        val itemProgress = if (isVideoReady) {
                            // 视频已准备好，所有 Shot 都显示 100%
                            1.0f
                        } else {
                            // Example with visibleItemCount 3: indices 0 and 1 get 1, index 2 gets
                            // currentProgress, and index 3 onward gets 0.
                            when {
                                index < visibleItemCount - 1 -> 1f  // 之前的Shot：进度100%
                                index == visibleItemCount - 1 -> currentProgress  // 当前Shot：当前段进度
                                else -> 0f  // 未来可见：灰色
                            }
                        }

                        // Passed by position, so the order must match ShotListItem's parameter
                        // list.
                        ShotListItem(title, content, isVideoReady, isLast, isSecondFromLast, index, visibleItemCount, itemProgress)
                    }
                }

            }

            messageBean.let {
                // Receives the whole bean and is placed after the timeline, whether or not shots
                // were drawn.
                MessageAssetImageComponent(it)
            }

            // Options are offered only while no result has been recorded; once the result map has
            // entries, the grids disappear.
            if (messageBean.chooseResult?.resultMap.isNullOrEmpty()) {
                // 没选择
                if (messageBean.questions.isNullOrEmpty().not()) {
                    // One spacer separates the timeline from the first grid only when questions
                    // exist.
                    Spacer(Modifier.height(15.dp))
                }
                messageBean.questions?.forEach { question ->

                    question.options?.let {
                        if (it.isEmpty()) {
                            // Skips only this question; the others are still drawn.
                            return@forEach
                        }
                        // Picking an option reports the question title (empty if null) as both the
                        // label and the single map key, paired with the chosen option and the
                        // confirm type.
                        QuestionOptionsGrid(it, messageBean.clickable) { option ->
                            chooseResultCallBack(
                                ChooseResultBean(
                                    question.title ?: "",
                                    mapOf(question.title.orEmpty() to option),
                                    SelvaNexChooseEnum.VIDEO_PANEL_CONFIRM
                                )
                            )
                        }
                    }
                }
            }

            // Indented 30dp when questions are present, otherwise flush with the start edge.
            BaseTextComponent(
                "以上内容由AI生成",
                modifier = Modifier.padding(
                    start = if (messageBean.questions.isNullOrEmpty()
                            .not()
                    ) 30.dp else 0.dp, top = 3.dp
                ),
                textColor = Color.White.copy(alpha = 0.3f),
                textSize = 14.sp,
                fontWeight = FontWeight.Light
            )
        }
    }

}

// ==================== Preview ====================
@Preview
@Composable
fun MessageStoryboardPreview() {
    // videoCreateTime is set to the moment the preview composes, so any reveal starts from the
    // first shot.
    val fakeMsg = MessageRootBean(
        status = "video_panel",
        roles = listOf(
            OptionItemBean(title = "角色1", content = "这是角色1的描述..."+
                    "这是角色1的描述...这是角色1的描述...这是角色1的描述...这是角色1的描述..."),
            OptionItemBean(title = "角色2", content = "这是角色2的描述..."+
                    "这是角色2的描述...这是角色2的描述...这是角色2的描述...这是角色2的描述..."),
        ),
        rule = OptionItemBean(title = "整体规格", content = "这是整体规格的描述..."+
                "这是整体规格的描述...这是整体规格的描述...这是整体规格的描述...这是整体规格的描述..."),
        videoCreateTime = SystemClock.elapsedRealtime(),
        shots = listOf(
            ShotItemBean(
                name = "镜头1",
                content = "这是镜头1场景描述..."+
                        "这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                false,
            ),
            ShotItemBean(
                name = "镜头2",
                content = "这是镜头2场景描述..."+
                        "这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                false,
            ),
            ShotItemBean(
                name = "镜头3",
                content = "这是镜头3场景描述..."+
                        "这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                false,
            ),
            ShotItemBean(
                name = "镜头4",
                content = "这是镜头4场景描述..."+
                        "这是场景描述...这是场景描述...这是场景描述...这是场景描述...",
                false,
            )
        ),
    )
    // The trailing lambda is the choose-result callback, which the preview ignores.
    MessageStoryboardComponent(
        fakeMsg,
        rolesLookCallBack = { _, _ -> },
        ruleLookCallBack = { _ -> }
    ) { }
}

/**
 * 信息卡片组件
 */
@Composable
private fun InfoCard(
    title: String,
    content: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Title on top, then a dark card with at most two lines of ellipsized content and a pill
    // button aligned to the end.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        BaseTextComponent(
            title,
            textColor = Color.White,
            textSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        // Gap between the title and the card.
        Spacer(Modifier.height(6.dp))

        // 卡片
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1A1A1D), RoundedCornerShape(15.dp))
                .border(1.dp, Color(0xFF2C2C2C), RoundedCornerShape(16.dp))
                .padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 内容
                BaseTextComponent(
                    content,
                    modifier = Modifier,
                    textColor = Color.White,
                    textSize = 14.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // Separates the content text from the button so the button sits on its own row.
                Spacer(Modifier.height(14.dp))

                // 查看按钮
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clip(CircleShape)
                        .background(Color(0xFF2E2E31))
                        .antiShakeClickable {
                            // The whole pill, padding included, is the click target, because the
                            // click modifier comes before the padding.
                            onClick()
                        }
                        .padding(horizontal = 20.dp, vertical = 6.dp)
                ) {
                    BaseTextComponent(
                        "查看",
                        modifier = Modifier.background(Color(0xFF2E2E31), CircleShape),
                        textColor = Color.White,
                        textSize = 14.sp
                    )
                }
            }
        }

    }
}

/**
 * Shot列表项组件
 */
@Composable
private fun ShotListItem(
    title: String,
    content: String? = null,
    isVideoReady: Boolean,
    isLast: Boolean,
    isSecondFromLast: Boolean,
    index: Int,
    visibleCount: Int,
    itemProgress: Float,
) {
    // ✅ 展开状态：使用 rememberSaveable 保护
    val isExpanded = rememberSaveable { mutableStateOf(true) }  // 默认展开
    // ✅ 进度完成后显示实心小球
    val isItemProgressCompleted = itemProgress >= 1.0f
    // Measured height of the right-hand card in pixels; it is 0 on the first frame, so the
    // timeline column has no height until onSizeChanged reports. It is measured before the bottom
    // padding is applied, so it includes the 10dp gap and the line reaches the next shot's marker.
    var height = remember { mutableIntStateOf(0) }  // 右侧卡片的测量高度（像素），用于时间线高度


    // Left column holds the dashed track, the progress line and a 16dp marker: solid when progress
    // is at least 1, grey when index is at or past visibleCount, otherwise an indeterminate
    // spinner; the right column holds the card.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {


        // 时间线（左侧）
        Box(
            modifier = Modifier
                .height(with(LocalDensity.current) { height.intValue.toDp() })
                .width(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 虚线（从上到下），最后一个 item 不画
            if (isLast.not()) {
                // Grey track for the full column height, starting 16dp down so it begins under the
                // marker.
                Canvas(
                    modifier = Modifier
                        .width(2.dp)
                        .fillMaxHeight()
                        .padding(top = 16.dp)
                        .align(Alignment.Center)
                ) {
                    // Drawn down the centre of the 2dp canvas with a 6dp dash and 4dp gap; the
                    // progress line uses the same pattern so the two overlap exactly.
                    drawLine(
                        color = Color(0xFF444444),
                        start = Offset(size.width / 2, 0f),
                        end = Offset(size.width / 2, size.height),
                        strokeWidth = 2.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(6.dp.toPx(), 4.dp.toPx()),
                            phase = 0f
                        )
                    )
                }

                // 进度线：高度随进度变化，倒数第二个在视频未就绪时最多到 80%
                Canvas(
                    modifier = Modifier
                        .width(2.dp)
                        .fillMaxHeight(if (!isVideoReady && isSecondFromLast && itemProgress >= 0.8) 0.8f else itemProgress)
                        .padding(top = 16.dp)
                        .align(Alignment.TopCenter)
                ) {
                    // Accent-coloured copy drawn over the grey track; its height fraction is
                    // itemProgress, except that the second-to-last shot stops at 0.8 while the
                    // video is not ready (0.9 becomes 0.8).
                    drawLine(
                        color = Color(0xFFC8FF00),
                        start = Offset(size.width / 2, 0f),
                        end = Offset(size.width / 2, size.height),
                        strokeWidth = 2.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(6.dp.toPx(), 4.dp.toPx()),
                            phase = 0f
                        )
                    )
                }
            }

            // 小球/圆圈进度（放在顶部，高出线的上方）
            if (isItemProgressCompleted) {
                // 进度已完成：显示实心小球
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFC8FF00))
                        .align(Alignment.TopCenter)
                )
            } else if (index >= visibleCount) {
                // 尚未开始：显示灰色小球
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF444444))
                        .align(Alignment.TopCenter)
                )
            } else {
                // 进度未完成：显示圆形进度指示器
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.TopCenter),
                    color = Color(0xFFC8FF00),
                    strokeWidth = 2.dp,
                    trackColor = Color(0xFF0D0D0D)  // 轨道颜色，让整个圆圈都可见
                )
            }
        }

        // Fixed gap between the 16dp timeline column and the card.
        Spacer(Modifier.width(9.dp))

        // 镜头卡片（右侧）
        Column(
            modifier = Modifier
                .onSizeChanged { height.intValue = it.height }
                .padding(bottom = if (isLast) 0.dp else 10.dp)
                .weight(1f)
                .background(Color(0xFF1A1A1D), RoundedCornerShape(20.dp))
                .padding(horizontal = 13.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题和箭头
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .antiShakeClickable {
                        // Toggles only this shot's card; the state is saveable and starts
                        // expanded.
                        isExpanded.value = !isExpanded.value
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 标题
                BaseTextComponent(
                    title,
                    textColor = Color.White,
                    textSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                // Pushes the arrow to the end of the title row.
                Spacer(Modifier.weight(1f))

                // 展开/折叠箭头（带旋转动画）
                val arrowRotation by animateFloatAsState(
                    targetValue = if (isExpanded.value) 90f else 0f,  // 展开时旋转90度
                    animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
                    label = "arrowRotation"
                )

                // Turns 90 degrees when expanded and 0 when collapsed, animated over 300 ms.
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right_one),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .rotate(arrowRotation)  // 旋转动画
                )
            }

            // 内容（展开时显示）
            if (isExpanded.value) {
                // Hiding the content shrinks the card, and onSizeChanged then shortens the
                // timeline column to match.
                Spacer(Modifier.height(5.dp))
                BaseTextComponent(
                    content ?: "",
                    textColor = Color.White,
                    textSize = 14.sp
                )
            }
        }
    }
}
