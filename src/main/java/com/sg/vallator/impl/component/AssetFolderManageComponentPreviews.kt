/*
 * A private composable that draws the folder name input hint in grey 15sp text through
 * BaseTextComponent.
 */
package com.sg.vallator.impl.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent

@Composable
private fun folderNameHint() {
    BaseTextComponent(
        text = "请输入文件夹名称",
        color = Color(0xFFA9AFB5),
        fontSize = 15.sp,
    )
}
