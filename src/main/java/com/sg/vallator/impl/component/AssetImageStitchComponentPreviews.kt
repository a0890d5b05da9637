/*
 * A private composable that shows the create-group title in 19sp semibold black, the same styling
 * as the asset category title.
 */
package com.sg.vallator.impl.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent

@Composable
private fun createGroupTitle() {
    BaseTextComponent(
        text = "创建图组",
        color = Color.Black,
        fontSize = 19.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
