/*
 * Gives the asset screens a shared frame: a dark full-screen backdrop, a fixed 50 dp top bar with
 * three slots, and a waiting panel for AI generation. The bar lays all three slots in one Box, so
 * the center slot is centered on the whole bar width rather than between the side slots, and wide
 * side content can overlap it. GeneratingComponent keeps no state of its own and draws everything
 * from its completed flag, which the caller flips when the result arrives.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

/**
 * 资产页面的深色底板：铺满全屏，内容从状态栏下方开始。
 */
@Composable
fun AssetScreen(content: @Composable BoxScope.() -> Unit) {
    // statusBarsPadding comes after background, so the dark color also fills behind the status bar
    // while the content starts below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF141414))
            .statusBarsPadding(),
        content = content
    )
}

/**
 * 资产页面顶栏：左、中、右三个插槽，各自在一列里排布（插槽内可用 align(Alignment.Start)）。
 */
@Composable
fun AssetTopBar(
    leftComponent: @Composable ColumnScope.() -> Unit,
    centerComponent: @Composable ColumnScope.() -> Unit = {},
    rightComponent: @Composable ColumnScope.() -> Unit = {},
) {
    // The 15 dp horizontal padding applies to all three slots, keeping the left and right slots 15
    // dp from the screen edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 15.dp)
    ) {
        Column(modifier = Modifier.align(Alignment.CenterStart), content = leftComponent)
        // Aligned to the center of the whole bar, independent of how wide the side slots are.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = centerComponent
        )
        Column(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalAlignment = Alignment.End,
            content = rightComponent
        )
    }
}

/**
 * AI 生成中的等待页：转圈和提示文字，底部“取消生成”。
 * completed 为 true 时结果已返回，换成“查看结果”按钮，点击走 onCreditClick。
 */
@Composable
fun GeneratingComponent(
    completed: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    onCancelClick: () -> Unit,
    onCreditClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The spinner is removed rather than hidden, so the rest of the column shifts when
        // completed changes.
        if (!completed) {
            CircularProgressIndicator(modifier = Modifier.size(48.dp), color = Color(0xFFC8FF00))
        }
        Spacer(modifier = Modifier.height(20.dp))
        // When completed, the caller's text is ignored and the fixed label is shown instead.
        BaseTextComponent(
            text = if (completed) "生成完成" else text,
            color = Color.White,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(40.dp))
        // Label, colors and click action all follow completed. The click modifier sits before
        // padding, so the padded area around the text is part of the touch target.
        BaseTextComponent(
            text = if (completed) "查看结果" else "取消生成",
            modifier = Modifier
                .background(
                    if (completed) Color(0xFFC8FF00) else Color(0xFF2C2C2F),
                    RoundedCornerShape(19.dp)
                )
                .antiShakeClickable { if (completed) onCreditClick() else onCancelClick() }
                .padding(horizontal = 40.dp, vertical = 10.dp),
            color = if (completed) Color.Black else Color.White,
            fontSize = 16.sp
        )
    }
}
