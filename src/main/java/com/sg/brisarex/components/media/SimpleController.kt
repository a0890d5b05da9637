package com.sg.brisarex.components.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun dotContent(tag1: Boolean, tag2: Boolean) {
    controllerDot()
}

@Composable
private fun controllerDot() {
    // The empty Spacer shows only its background. Size comes first, so the white CircleShape fills
    // 8dp, a 4dp-radius dot.
    Spacer(
        modifier = Modifier
            .size(8.dp)
            .background(Color.White, CircleShape),
    )
}
