package com.sg.meldario.impl.toplevel

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.UrlRequest
import com.sg.selnedor.api.bean.VideoDataBean
import com.sg.meldario.api.bean.BrowseDataBean
import kotlinx.coroutines.coroutineScope

//查询发布视频状态
internal suspend fun queryPublishVideoStatusTopLevel(videoIds: String): VideoDataBean? = coroutineScope {
    // 得到发布视频的列表
    Get<VideoDataBean?>("animation/aimodel/api/v1/capacity/my_publish/list/1/50") {
        // videoIds goes as one query value, so several ids must already be joined into this
        // string.
        param("video_ids", videoIds)
    }.await()
}

/**
 * Fetch the video list
 * @param path Request path.
 * @param params Request tag.
 * @param onRequest Request callback
 */
internal suspend fun queryVideoListTopLevel(path: String, params: Any?, onRequest: UrlRequest.() -> Unit): VideoDataBean? = coroutineScope {
    // params becomes the request tag, not query parameters; add parameters in onRequest. The
    // request is cancelled along with the calling coroutine.
    Get<VideoDataBean?>(path, params, block = onRequest).await()
}

//上报视频
internal suspend fun reportVideoTopLevel(videoId: String): BrowseDataBean? = coroutineScope {
    // 上报视频浏览
    Post<BrowseDataBean?>("animation/aimodel/api/v1/capacity/view/report") {
        // The id is sent as a JSON body, not a form field.
        json(
            "video_id" to videoId
        )
    }.await()
}
