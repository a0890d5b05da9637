package com.sg.meldario.impl.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent

@Composable
fun CreationSheetEmptyLambda() {}

@Composable
fun CreationSheetPlaceholder() {
    // Hint text. The color is ARGB, and the leading FF makes it fully opaque.
    BaseTextComponent(
        "输入你的想法...",
        color = Color(0xFF5F5F61),
        fontSize = 15.sp
    )
}
