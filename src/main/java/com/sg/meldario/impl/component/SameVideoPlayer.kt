package com.sg.meldario.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SameVideoPlayerLoading() {
    // Fills the parent and centers an indeterminate spinner.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Dot diameter depends only on isDragging: 15dp while dragging, otherwise 5dp. It is always white.
 */
@Composable
fun SameVideoPlayerDot(isSelected: Boolean, isDragging: Boolean) {
    Spacer(
        modifier = Modifier
            .size(if (isDragging) 15.dp else 5.dp)
            .background(
                color = Color.White,
                shape = CircleShape,
            )
    )
}
