/*
 * Cuts the end of a video into a temporary MP4, uploads that clip and asks the view model to
 * continue creation from it. If either step yields nothing, it sends the original video URL
 * instead.
 */
package com.sg.selnedor.impl.vm

import android.content.Context
import com.sg.selnedor.impl.toplevel.videoTemporaryUploadPolicyApiTopLevel
import com.sg.beldelix.FfmpegAigcMetaTool
import com.sg.beldelix.FileUtils
import java.io.File

internal class ContinueCreationTask(
    private val context: Context,
    private val videoId: String,
    private val videoUrl: String,
    private val model: AiVideoChatViewModel,
    private val msgStatus: String?,
    private val streamId: String?
) {
    suspend fun execute() {
        // The name joins the video id and the current time in milliseconds, so repeated runs for
        // the same video write to separate files.
        val videoFile = File(
            FileUtils.getTempShareDir(context),
            videoId + "_" + System.currentTimeMillis() + ".mp4"
        )
        val tailPath =
            FfmpegAigcMetaTool.extractVideoTail(videoUrl, videoFile.absolutePath)
        // Without an extracted tail the original video URL is sent as is
        if (tailPath == null) {
            model.setLoading(false)
            model.sendContinueCreation(
                videoUrl,
                msgStatus,
                streamId
            )
            return
        }
        // A null or empty upload result falls back to videoUrl in the call below.
        val sendUrl = videoTemporaryUploadPolicyApiTopLevel(videoFile)
        // Both paths clear the loading flag before sending, so the spinner stops whether or not
        // the tail was used.
        model.setLoading(false)
        model.sendContinueCreation(
            sendUrl?.takeIf { it.isNotEmpty() } ?: videoUrl,
            msgStatus,
            streamId
        )
    }
}
