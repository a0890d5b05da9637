/*
 * Queries one video's status and acts only on the first video in the response. On SUCCEEDED with a
 * URL, it updates every message carrying that videoId and reports success. On FAILED, CANCELLED or
 * EXPIRED, it writes an error into those messages, clears the cached video id, shows the input and
 * the error, and cancels scope. Any other state, including a null response, waits 30 seconds and
 * calls pollingQueryVideoStatus again.
 */
package com.sg.selnedor.impl.vm

import com.sg.selnedor.api.bean.VideoStateEnum
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.selnedor.impl.toplevel.queryVideoListStatusTopLevel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * 轮询视频生成状态
 */
internal suspend fun AiVideoChatViewModel.pollingQueryVideoStatusCoroutine(videoId: String) {
    val response = queryVideoListStatusTopLevel(videoId)
    val queryVideoBean = response?.video?.firstOrNull()
    when (queryVideoBean?.status) {
        VideoStateEnum.SUCCEEDED -> {
            // SUCCEEDED without a video URL updates nothing and polls again after 30 seconds.
            if (!queryVideoBean?.videoUrl.isNullOrEmpty()) {
                AIChatChatCacheUtils.setFirstMakeVideoDone(false)
                _messageList.value?.filter { it.video_id == videoId }?.forEach {
                    // The copy also takes video_id from the server's value, so later lookups match
                    // that value.
                    updateMessage(
                        it, it.copy(
                            execution_expires_after = queryVideoBean?.executionExpiresAfter, video_url = queryVideoBean?.videoUrl,
                            video_id = queryVideoBean?.videoId, create_at = queryVideoBean?.createAt,
                        )
                    )
                }
                if (videoId.isNotEmpty()) {
                    videoGeneratedSuccess()
                }
            } else {
                delay(30.seconds)
                pollingQueryVideoStatus(videoId)
            }
        }

        VideoStateEnum.FAILED, VideoStateEnum.CANCELLED, VideoStateEnum.EXPIRED -> {
            _messageList.value?.filter { it.video_id == videoId }?.forEach {
                updateMessage(
                    it, it.copy(
                        error = queryVideoBean?.failedReason ?: "获取视频失败",
                    )
                )
            }
            // Error details go into the messages first, before the cached id is removed and the UI
            // is switched to the error state.
            AIChatChatCacheUtils.removeVideoId()
            setInputVisible(true)
            showVideoError(true)
            scope?.cancel()
        }

        else -> {
            delay(30.seconds)
            pollingQueryVideoStatus(videoId)
        }
    }
}
