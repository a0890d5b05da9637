/*
 * Performs one status check for a single video and chooses between stopping, reporting success and
 * reloading, or waiting and checking again.
 */
package com.sg.meldario.impl.vm

import com.sg.selnedor.api.bean.VideoStateEnum
import com.sg.selnedor.api.selvaNexChatProviderApi
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// Final states stop polling; any other state (or no result) polls again after 30 seconds.
internal suspend fun MainViewModel.pollVideoStatusStep(videoId: String) {
    val response = selvaNexChatProviderApi?.queryVideoListStatus(videoId)
    // Only the first returned video is inspected; a null response or empty list has no status and
    // falls to the retry branch.
    val video = response?.video?.firstOrNull()
    when (video?.status) {
        VideoStateEnum.CANCELLED,
        VideoStateEnum.FAILED,
        VideoStateEnum.EXPIRED,
        -> {
            selvaNexChatProviderApi?.removeVideoId()
            scope?.cancel()
        }

        VideoStateEnum.SUCCEEDED -> {
            val videoUrl = video?.videoUrl
            // A success without a URL is treated as still pending and polled again.
            if (!videoUrl.isNullOrEmpty()) {
                showVideoSuccessNotice(true)
                selvaNexChatProviderApi?.removeVideoId()
                // Reloads from page 1 so the finished video replaces the stale list.
                getVideoList(1)
            } else {
                delay(30.seconds)
                pollingQueryVideoStatus(videoId)
            }
        }

        else -> {
            delay(30.seconds)
            pollingQueryVideoStatus(videoId)
        }
    }
}
