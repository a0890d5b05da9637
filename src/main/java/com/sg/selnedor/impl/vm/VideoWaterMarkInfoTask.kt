/*
 * Fetches watermark download info for one video id and passes the result to the callback.
 */
package com.sg.selnedor.impl.vm

import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.selnedor.impl.toplevel.getVideoWaterMarkInfoTopLevel

internal class VideoWaterMarkInfoTask(private val callBack: (VideoDownloadInfoBean?) -> Unit,
                                             private val videoId: String) {
    suspend fun execute() {
        // The result may be null, and the callback runs in the calling coroutine's context without
        // switching threads.
        callBack.invoke(getVideoWaterMarkInfoTopLevel(videoId))
    }
}
