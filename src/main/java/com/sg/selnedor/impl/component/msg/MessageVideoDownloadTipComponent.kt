/*
 * Renders the chat message shown after a video is generated: a tip text revealed character by
 * character, then either the recorded choice or a row of option chips. The tip text is picked once
 * from a cache flag, and a saved target drives a 500 ms float animation whose progress sets how
 * much of the text is visible. The options depend on whether the video id is a preset: a preset
 * gets only the export option, and any other video gets three. A tap records the selected index
 * and reports a ChooseResultBean through chooseResultCallBack; the not-satisfied option also calls
 * notSatisfiedCallBack first.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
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
import com.sg.selnedor.api.VideoIdGuidePrefix
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

@Composable
fun MessageVideoDownloadTipComponent(
    messageBean: MessageRootBean,
    notSatisfiedCallBack: () -> Unit,
    chooseResultCallBack: (ChooseResultBean) -> Unit,
) {
    //渲染逻辑：
    // 1.如果有结果，那么就用chooseResult的文本来进行渲染
    // 2.否则，使用内置的兜底文案进行渲染
    val tipTextState = rememberSaveable {
        // The text is chosen at first composition only, and rememberSaveable keeps it across
        // recreation, so the cache flag is not read again.
        mutableStateOf(
            if (AIChatChatCacheUtils.isFirstMakeVideo())
                "视频已经生成好啦！看来你已经是一个优秀的小导演啦，现在可以保存你导演生涯的第一部作品咯！"
            else
                "视频已经生成好啦！还满意吗？不满意可以让我修改哦~"
        )
    }
    // -1 means no chip is selected yet; saving it keeps the highlight after recreation.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(-1) }
    // This starts at 0, so the first frame shows an empty tip; once saved at 1, a recreated screen
    // starts the animation at 1 and shows the full text at once.
    var streamTarget by rememberSaveable { mutableFloatStateOf(0f) }
    // Both branches set the target to 1, so the reveal runs once whether or not a result exists.
    LaunchedEffect(Unit) {
        if (!messageBean.chooseResult?.resultMap.isNullOrEmpty()) {
            streamTarget = 1f
        } else {
            streamTarget = 1f
        }
    }
    // Rebuilt on every recomposition; a preset video gets only the plain export label, so the
    // indices in selectedIndexState depend on this order.
    val list = buildList<Pair<String, SelvaNexChooseEnum>> {
        if (!VideoIdGuidePrefix.isPresetVideo(messageBean.video_id)) {
            add(Pair("不满意", SelvaNexChooseEnum.VIDEO_NOT_SATISFIED))
            add(Pair("延续创作", SelvaNexChooseEnum.CONTINUE_CREATION))
        }
        if (!VideoIdGuidePrefix.isPresetVideo(messageBean.video_id)) {
            add(Pair("满意，导出到相册", SelvaNexChooseEnum.DOWNLOAD_VIDEO))
        } else {
            add(Pair("导出到相册", SelvaNexChooseEnum.DOWNLOAD_VIDEO))
        }
    }
    // Animates from the current value to streamTarget, so it only moves when the effect above
    // raises the target.
    val streamProgress by animateFloatAsState(
        streamTarget,
        animationSpec = tween(durationMillis = 500),
        label = "stream"
    )
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For a 40-character tip at progress 0.5, take(20) shows the first 20 characters; coerceIn
        // keeps the count within 0..length at both ends of the animation.
        BaseMessageComponent(false) {
            // 按动画进度逐字显示提示文案
            BaseTextComponent(
                tipTextState.value.take(
                    (streamProgress * tipTextState.value.length).toInt()
                        .coerceIn(0, tipTextState.value.length)
                ),
                color = Color.White,
                fontSize = 14.sp
            )
        }
        // Once a choice has been saved with a non-empty result map, the chips are replaced by the
        // result, so the message cannot be answered again.
        val chooseResult = messageBean.chooseResult?.resultMap
        val chooseTitle = messageBean.chooseResult?.title
        if (chooseResult != null && chooseResult.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            ChooseResultComponent(chooseTitle, chooseResult)
        } else {//渲染选项，支持自动换行
            Spacer(modifier = Modifier.height(20.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(13.dp),
                verticalArrangement = Arrangement.spacedBy(
                    space = 10.dp,
                )
            ) {
                // Only the chip whose index matches the saved selection gets the glow and bright
                // border.
                list.forEachIndexed { index, item ->
                    val isSelected = index == selectedIndexState.intValue
                    // The border and shadow come before the background, and the padding comes
                    // last, so the padding sits inside the drawn box.
                    BaseTextComponent(
                        text = item.first,
                        modifier = Modifier
                            .antiShakeClickable {
                                // 非下载选项在不可点击时忽略
                                if (item.second != SelvaNexChooseEnum.DOWNLOAD_VIDEO && !messageBean.clickable) {
                                    return@antiShakeClickable
                                }
                                // The download option skips the clickable check above, so export
                                // stays available on old messages; the other options update the
                                // selection only when the message is clickable.
                                selectedIndexState.intValue = index
                                // notSatisfiedCallBack runs before chooseResultCallBack, so both
                                // fire for this option.
                                if (item.second == SelvaNexChooseEnum.VIDEO_NOT_SATISFIED) {
                                    notSatisfiedCallBack()
                                }
                                // The label is both the title and the only value of a one-entry
                                // map, paired with the option's enum.
                                chooseResultCallBack(
                                    ChooseResultBean(item.first, mapOf("" to item.first), item.second)
                                )
                            }
                            .then(
                                if (isSelected)
                                    Modifier
                                        .dropShadow(
                                            RectangleShape,
                                            Shadow(
                                                radius = 10.dp,
                                                color = Color(0xFFC8FF00).copy(alpha = 0.3f)
                                            )
                                        )
                                        .border(1.dp, Color(0xFFBFFF6E), RoundedCornerShape(10.dp))
                                else
                                    Modifier.border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(10.dp))
                            )
                            .background(Color(0xFF1A1A1D), RoundedCornerShape(10.dp))
                            .padding(horizontal = 28.dp, vertical = 13.dp),
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        fontSize = 14.sp
                    )
                }
            }

        }
    }
}


@Composable
@Preview
fun MessageVideoDownloadTipComponentPreview() {
    // Empty lambdas let the preview render without handling clicks.
    MessageVideoDownloadTipComponent(
        MessageRootBean(
            msg = "视频已经生成好啦！还满意吗？不满意可以让我修改哦~"
        ),
        {},
        {}
    )
}
