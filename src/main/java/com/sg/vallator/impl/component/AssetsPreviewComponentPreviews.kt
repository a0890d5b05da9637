/*
 * Private preview helpers: a centered loading spinner, an 8dp white dot, and a playback error
 * handler that logs the error and shows a toast.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackException
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils

@Composable
private fun previewLoadingBox() {
    // fillMaxSize with center alignment places the spinner in the middle of whatever space the
    // parent gives it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun previewSpacer(inactive: Boolean, active: Boolean) {
    Spacer(
        Modifier
            .size(8.dp)
            .background(Color.White, CircleShape)
    )
}

@Composable
private fun onMediaError(error: PlaybackException) {
    // If the exception has no message, the string template prints null in both the log and the
    // toast.
    Logger.e("MediaError: ${error.message}")
    ToastUtils.toast("视频播放失败:${error.message}")
}
