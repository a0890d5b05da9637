/*
 * Shows a blocking loading overlay: a tinted backdrop with a centred rounded card holding a
 * spinner and a caption. Visibility is controlled entirely by the caller's isLoading flag. When
 * the flag is false, nothing is composed.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Full-screen dim overlay with a spinner card; draws nothing unless isLoading is true.
 */
@Composable
fun LoadingComponent(
    modifier: Modifier = Modifier.fillMaxSize(),
    isLoading: Boolean,
    backgroundColor: Color = Color.Black.copy(alpha = 0.5f),
    indicatorColor: Color = Color.White,
    text: String = ""
) {
    // When false, the overlay takes no layout space at all, rather than being drawn invisibly.
    if (isLoading) {
        // The caller's modifier sizes the backdrop, so passing a modifier without fillMaxSize
        // shrinks the dimmed, input-blocking area to the card's size.
        Box(
            modifier = modifier
                .background(backgroundColor)
                .pointerInput(Unit) { },  // ✅ 拦截所有点击事件
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The card's own 50% black is fixed and stacks on top of backgroundColor, so with
                // the defaults the card reads darker than the surrounding backdrop.
                Column(
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                        .padding(vertical = 20.dp, horizontal = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp),
                        color = indicatorColor
                    )
                    // The gap and caption are always added, so an empty text still leaves 8dp
                    // below the spinner.
                    Spacer(Modifier.height(8.dp))
                    BaseTextComponent(text = text, color = Color.White)
                }
            }
        }
    }
}

@Preview
@Composable
fun LoadingComponentPreview() {
    // isLoading must be true here, or the preview renders nothing.
    LoadingComponent(
        modifier = Modifier.fillMaxSize(),
        isLoading = true,
        text = "加载中..."
    )

}
