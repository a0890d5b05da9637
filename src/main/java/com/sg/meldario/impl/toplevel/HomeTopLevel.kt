package com.sg.meldario.impl.toplevel

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.sg.meldario.api.bean.CourseClassicDataBean
import com.sg.meldario.api.bean.CourseListDataBean
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.coroutineScope

/**
 * Post and Get start async work in this coroutineScope; await suspends until the response is
 * parsed, and a failed request is rethrown to the caller.
 */
suspend fun deleteVideoLastTopLevel(video_id: String): BlankModel? = coroutineScope {
    Post<BlankModel?>("animation/aimodel/api/v1/capacity/view/del") {
        json("video_id" to video_id)
    }.await()
}

suspend fun feedBackVideoTopLevel(path: String, block: (BodyRequest.() -> Unit)? = null): BlankModel? = coroutineScope {
    Post<BlankModel?>(path, block = block).await()
}

suspend fun getCourseClassicListTopLevel(path: String, block: (BodyRequest.() -> Unit)? = null): CourseClassicDataBean? = coroutineScope {
    Post<CourseClassicDataBean?>(path, block = block).await()
}

/**
 * This one uses Get, so the block configures a UrlRequest with no request body.
 */
suspend fun getCourseListTopLevel(path: String, block: (UrlRequest.() -> Unit)? = null): CourseListDataBean? = coroutineScope {
    Get<CourseListDataBean?>(path, block = block).await()
}
