@file:JvmName("HomeTopLevelKt")

package com.sg.meldario.impl.toplevel

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.UrlRequest
import com.sg.selnedor.api.bean.VideoDataBean
import com.sg.meldario.api.bean.CreationBean
import com.sg.meldario.api.bean.CreationClassicBean
import com.sg.meldario.api.bean.LikeDataBean
import kotlinx.coroutines.coroutineScope

suspend fun likeVideoTopLevel(video_id: String): LikeDataBean {
    // Post and Get are CoroutineScope extensions, so coroutineScope supplies the scope they need.
    // A failed request is rethrown by await and cancels only this scope.
    return coroutineScope {
        Post<LikeDataBean>("animation/aimodel/api/v1/capacity/like_video") {
            json(
                "video_id" to video_id
            )
        }.await()
    }
}


suspend fun queryPublishVideoListTopLevel(page: Int, pageSize: Int): VideoDataBean {
    return coroutineScope {
        // Page and page size are path segments, not query parameters.
        Get<VideoDataBean>("animation/aimodel/api/v1/capacity/my_publish/list/$page/$pageSize") {
            param("video_ids", "")
        }.await()
    }
}


suspend fun getCreationClassicListTopLevel(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): CreationClassicBean {
    return coroutineScope {
        Get<CreationClassicBean>(path, tag, block).await()
    }
}


suspend fun getCreationListTopLevel(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): CreationBean {
    return coroutineScope {
        Get<CreationBean>(path, tag, block).await()
    }
}
