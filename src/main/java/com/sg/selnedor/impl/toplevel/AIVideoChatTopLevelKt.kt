/*
 * Two suspending functions post JSON to video endpoints through Net's Post and await the reply
 * inside coroutineScope. The first returns the parsed export info; the second drops its reply and
 * returns the video id it was given.
 */
package com.sg.selnedor.impl.toplevel

import com.drake.net.Post
import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.coroutineScope

suspend fun getVideoWaterMarkInfoTopLevel(videoId: String): VideoDownloadInfoBean {
    return coroutineScope {
        Post<VideoDownloadInfoBean>("animation/aimodel/api/v1/capacity/query_export_video") {
            // The body always sends watermark as false.
            this.json(
                "video_id" to videoId,
                "watermark" to false,
            )
        }.await()
    }
}

suspend fun publishVideoApiTopLevel(
    videoId: String,
    videoName: String,
    isPublic: Int,
): String {
    return coroutineScope {
        // The parsed BlankModel is never read; once the await completes, the let returns the
        // caller's videoId.
        Post<BlankModel>(
            "animation/aimodel/api/v1/capacity/publish_video"
        ) {
            json(
                "video_id" to videoId,
                "publish_name" to videoName,
                "is_public" to isPublic,
            )
        }.await()
    }.let { videoId }
}
