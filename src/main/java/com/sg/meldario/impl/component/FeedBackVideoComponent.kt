package com.sg.meldario.impl.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent

@Composable
fun FeedBackPlaceholder() {
    // Opaque grey hint. Its size is in sp, so it scales with the user's font setting.
    BaseTextComponent(
        text = "请具体描述问题...",
        color = Color(0xFFBDBDBD),
        fontSize = 14.sp
    )
}
