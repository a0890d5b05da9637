/*
 * Builds a list row: an optional leading slot, a fixed gap, a styled title, a spacer that takes
 * the leftover width and an optional trailing slot. The caller's modifier sets the row's size,
 * padding and background. A click handler, when given, is chained onto that modifier through
 * antiShakeClickable. With no handler, nothing clickable is added.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.utils.antiShakeClickable

/**
 * 参数化封装的列表Item组件,左侧一般是一个Icon图标,右侧一般是展开箭头
 * - 支持通过参数定制：间距、颜色、文字样式、内容布局等
 * - 左侧支持放置Icon图标、Logo图片、点赞按钮等任意Composable内容
 * - 右侧支持放置箭头、开关、数字、更多按钮等任意Composable内容
 * - 中间部分支持不同的文字样式，包括大小、颜色、粗细
 *
 * @param title 标题文本
 * @param modifier Modifier（默认按50dp高+14dp水平padding+8dp圆角白色背景）
 * @param onClick Item 点击回调
 * @param color 标题文字颜色
 * @param middleSpacing 左侧内容与标题之间的间隔
 * @param fontSize 标题文字大小
 * @param fontWeight 标题文字粗细
 * @param startContent 可选：左侧自定义内容（为 null 时不渲染）
 * @param endContent 可选: 右侧自定义内容（为 null 时不渲染）
 */
@Composable
fun BaseItemComponent(
    title: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .padding(horizontal = 14.dp)
        .background(color = Color.White, shape = RoundedCornerShape(8.dp))
        .padding(horizontal = 14.dp),
    onClick: (() -> Unit)? = null,
    color: Color = Color(0xFF191919),
    middleSpacing: Dp = 10.dp,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null
) {
    // The click modifier comes after the caller's modifier, so its hit area is what is left inside
    // those paddings. With the default modifier, that excludes the outer 14dp margin and the inner
    // 14dp strip of white background on each side. When onClick is null, the empty Modifier adds
    // no click handling.
    val finalModifier = modifier.then(
        if (onClick != null) Modifier.antiShakeClickable(onClick = { onClick() }) else Modifier
    )
    // CenterStart centres the row vertically within the box's height, which is 50dp by default.
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The row fills the width so the weighted spacer can take the remaining space, which
        // pushes endContent to the right edge. The middleSpacing gap stays even when startContent
        // is null, so the title is then indented by that amount.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧自定义内容
            startContent?.invoke()

            // 中间固定间隔
            Spacer(modifier = Modifier.width(middleSpacing))

            // 中间标题文本
            BaseTextComponent(
                text = title,
                fontSize = fontSize,
                fontWeight = fontWeight,
                color = color,
            )

            // 填充空白区域
            Spacer(modifier = Modifier.weight(1f))

            // 右侧自定义内容
            endContent?.invoke()
        }
    }
}
