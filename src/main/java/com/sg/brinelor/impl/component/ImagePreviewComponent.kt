package com.sg.brinelor.impl.component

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
private fun loadingIndicator() {
    // The box fills its parent so the spinner sits centred in the full area.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}


@Composable
private fun circleDot(isHorizontal: Boolean, isMine: Boolean) {
    // The background is applied after the size, so it fills exactly the 8dp square and CircleShape
    // clips it to a round dot.
    Spacer(modifier = Modifier
        .size(8.dp)
        .background(Color.White, shape = CircleShape))
}

@Composable
private fun onPlaybackError(error: PlaybackException) {
    // The error is logged before the toast, so the message is recorded even if the toast never
    // shows.
    Logger.error("MediaError: ${error.message}")
    ToastUtils.toast("视频播放失败:${error.message}")
}
