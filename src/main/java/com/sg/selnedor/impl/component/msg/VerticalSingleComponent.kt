/*
 * Renders an optional title above a vertical list of single-choice option cards and reports each
 * selection through onStyleSelected. The selection lives in a remembered int. In manual mode one
 * option is preselected at random and reported on first composition. In auto mode the component
 * waits in proportion to index, asks the caller to scroll by its own measured height, then picks
 * and reports a random option. Clicks change the selection only when isSelectable is true, and
 * text typed into a custom option is written into its bean and reported as well.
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

import kotlinx.coroutines.delay

//上面可能一行问题标题，下面是单选选项列表
@Composable
fun VerticalSingleComponent(
    index: Int = 1,
    modifier: Modifier = Modifier,
    isAutoGenerate: Boolean,
    title: String? = null,
    options: List<OptionItemBean>,
    isSelectable: Boolean,
    scrollByCallBack: (Int) -> Unit,
    onStyleSelected: (Int, OptionItemBean) -> Unit
) {
    // Option letters are looked up by position, so option 0 shows A and option 3 shows D.
    val list = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L")
    // In auto mode the value starts at -1, so no card is highlighted until the delayed pick.
    var selectedIndexTemp by remember { mutableIntStateOf(if (!isAutoGenerate) randomSelect(options) else -1) }
    var itemHeight by remember { mutableIntStateOf(0) }

    // Keyed on Unit, so this runs once each time the component enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {

        if (isAutoGenerate) {
            // Staggers the components by their index, so index 1 waits 1000 ms and index 3 waits
            // 3000 ms. By then onSizeChanged has normally stored the height used for scrolling.
            delay(index * 1000L)
            scrollByCallBack.invoke(itemHeight)
            delay(200L)
            selectedIndexTemp = randomSelect(options)
            // This reads options[selectedIndexTemp], so options must be non-empty, and
            // randomSelect has to run before it.
            onStyleSelected.invoke(selectedIndexTemp, options[selectedIndexTemp])
        } else {
            onStyleSelected.invoke(selectedIndexTemp, options[selectedIndexTemp])
        }

    }

    // The caller's modifier applies only to this outer column. Its measured height feeds the
    // scroll callback.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { itemHeight = it.height },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (title != null) {
            BaseTextComponent(
                text = title,
                color = Color(0xFFBFFF6E),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Inside this loop, index and modifier shadow the parameters of the same names, so
            // they mean the option's position and the card's own modifier.
            options.forEachIndexed { index, bean ->
                val isSelected = index == selectedIndexTemp

                val modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .then(
                        if (isSelected) {
                            // The selected card gets a glow and a bright border, while other cards
                            // keep a dim border. The background comes after the border in either
                            // case.
                            Modifier
                                .dropShadow(
                                    RectangleShape,
                                    Shadow(
                                        radius = 10.dp,
                                        color = Color(0xFFC8FF00).copy(alpha = 0.3f)
                                    )
                                )
                                .border(1.dp, Color(0xFFBFFF6E), RoundedCornerShape(10.dp))
                        } else {
                            Modifier.border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(10.dp))
                        }
                    )
                    .background(Color(0xFF1A1A1A), RoundedCornerShape(10.dp))
                    .antiShakeClickable { //点击选中,同时回报出去
                        // When isSelectable is false, taps are ignored, so the selection can only
                        // come from the initial or automatic pick.
                        if (isSelectable) {
                            selectedIndexTemp = index
                            onStyleSelected.invoke(selectedIndexTemp, bean)
                        }
                    }
                    .padding(horizontal = 20.dp)

                // The text is editable only while this option is selected and its name contains
                // 自定义. Each edit reports this option's index, even though the selection itself is
                // not changed.
                OptionItemComponent(
                    isEditable = isSelected && bean.name?.contains("自定义") == true,
                    modifier = modifier,
                    letter = list[index],
                    bean = bean,
                    valueCallBack = {
                        bean.content = it
                        onStyleSelected.invoke(index, bean)
                    })


            }

        }

    }

}

/**
 * Picks a random option, skipping names that contain 自定义 or 不满意，重新生成. For example, with names [a,
 * 自定义, b] it chooses 0 or 2. If every option is special, it falls back to any index. With an empty
 * list, random() throws.
 */
private fun randomSelect(options: List<OptionItemBean>): Int {
    // 过滤出非特殊字符串的索引
    val validIndices = options.mapIndexedNotNull { index, bean ->
        if (bean.name?.contains("自定义") == true || bean.name?.contains("不满意，重新生成") == true) {
            null
        } else {
            index
        }
    }

    return validIndices.randomOrNull() ?: (options.indices.random())
}

//预览多个数据的竖排列表
@Preview
@Composable
fun VerticalSingleComponentPreview() {
    val options = listOf(
        OptionItemBean(
            "故事1", "睡醒变猫第一件事，先保住自己攒的半个月猫条库存!",
            "Q版男主刚在出租屋的小床上睡醒，迷迷糊糊抬爪子揉眼睛，才发现自己抬的是软乎乎带粉肉垫的猫爪，整只猫瞬间僵住，内心OS疯狂刷屏：我怎么变..."
        ),
        OptionItemBean(
            "故事2", "睡醒变猫第一件事，先保住自己攒的半个月猫条库存!",
            "Q版男主刚在出租屋的小床上睡醒，迷迷糊糊抬爪子揉眼睛，才发现自己抬的是软乎乎带粉肉垫的猫爪，整只猫瞬间僵住，内心OS疯狂刷屏：我怎么变..."
        ),
        OptionItemBean(
            "故事3", "睡醒变猫第一件事，先保住自己攒的半个月猫条库存!",
            "Q版男主刚在出租屋的小床上睡醒，迷迷糊糊抬爪子揉眼睛，才发现自己抬的是软乎乎带粉肉垫的猫爪，整只猫瞬间僵住，内心OS疯狂刷屏：我怎么变..."
        ),
        OptionItemBean(
            "故事4", "睡醒变猫第一件事，先保住自己攒的半个月猫条库存!",
            "Q版男主刚在出租屋的小床上睡醒，迷迷糊糊抬爪子揉眼睛，才发现自己抬的是软乎乎带粉肉垫的猫爪，整只猫瞬间僵住，内心OS疯狂刷屏：我怎么变..."
        )
    )
    // Manual mode, so one of the four stories is preselected and reported right away.
    VerticalSingleComponent(
        title = "标题",
        options = options,
        onStyleSelected = { _, _ -> },
        isSelectable = true,
        isAutoGenerate = false,
        scrollByCallBack = { _ -> }
    )
}
