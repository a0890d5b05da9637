package com.sg.meldario.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.zalroren.R

/**
 * Hint text for the creation search box. The line height equals the 14sp font size, so the text
 * adds no extra leading.
 */
val creationSearchHintLambda: @Composable () -> Unit = @Composable {
    BaseTextComponent(
        text = "请输入搜索内容",
        color = colorResource(id = R.color.color_FFA9AFB5),
        fontSize = 14.sp,
        lineHeight = 14.sp
    )
}
