/*
 * Private composables that render fixed text for asset category selection: a bold black title and
 * a grey input hint, both styled through BaseTextComponent.
 */
package com.sg.vallator.impl.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.zalroren.R

@Composable
private fun assetCategoryTitle() {
    // The title uses plain black at 19sp with semibold weight.
    BaseTextComponent(
        text = "资产分类选择",
        color = Color.Black,
        fontSize = 19.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
private fun assetCategoryNameHint() {
    // Setting lineHeight equal to fontSize keeps the hint's line height at its 19sp text size.
    BaseTextComponent(
        text = "请输入名称",
        color = colorResource(R.color.color_FFA9AFB5),
        fontSize = 19.sp,
        lineHeight = 19.sp,
    )
}
