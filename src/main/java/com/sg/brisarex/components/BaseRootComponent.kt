/*
 * Draws a full-screen root container with a light gray background and padding below the status
 * bar, and places any given content at the top-start corner.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun BaseRootComponent(content: (@Composable () -> Unit)? = null) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color(0xFFF7F7F7))
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Null content leaves only the empty background box.
        content?.invoke()
    }
}
