package com.sg.brisarex.components.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.common.PlaybackException
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils

@Composable
fun playbackErrorContent(e: PlaybackException) {
    showPlaybackError(e)
}

@Composable
fun loadingContent() {
    LoadingIndicator()
}

/**
 * Runs directly in composition, so the log and toast repeat on every recomposition that reaches
 * this call. A null message appears as the text "null".
 */
@Composable
private fun showPlaybackError(error: PlaybackException) {
    Logger.e("MediaError: ${error.message}")
    ToastUtils.toast("视频播放失败:${error.message}")
}

@Composable
private fun LoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
