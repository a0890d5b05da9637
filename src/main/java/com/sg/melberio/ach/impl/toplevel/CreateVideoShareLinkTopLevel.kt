/*
 * Requests an invite share link for a video from the invite code endpoint and awaits the parsed
 * VideoShareLinkBean.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.Post
import com.sg.melberio.api.bean.VideoShareLinkBean
import kotlinx.coroutines.coroutineScope

suspend fun createVideoShareLinkTopLevel(id: Int?, videoId: String?): VideoShareLinkBean? = coroutineScope {

    Post<VideoShareLinkBean?>("animation/applet/api/v1/invite/code") {
        // The numeric id wins when both are given; with both null no JSON body is set.
        if (id != null) {
            json(
                "id" to id
            )
        }else if (videoId != null){
            json(
                "video_id" to videoId
            )
        }
    }.await()
}
