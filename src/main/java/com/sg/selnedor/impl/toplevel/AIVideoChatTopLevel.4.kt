package com.sg.selnedor.impl.toplevel

import android.content.Context
import com.drake.net.Get
import com.drake.net.Post
import com.sg.selnedor.api.bean.AIChatListBean
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.AIModelListBean
import com.sg.selnedor.api.bean.ChatHistoryRecordBean
import com.sg.selnedor.api.bean.DeleteBean
import com.sg.selnedor.api.bean.VideoDataBean
import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.selnedor.api.bean.VideoExampleListBean
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import kotlinx.coroutines.coroutineScope
import java.io.File

// 获取视频上传地址

suspend fun videoTemporaryUploadPolicyApiTopLevel(file: File): String = coroutineScope {
    videoTemporaryUploadPolicyApi(file)
}




// 查询视频状态

suspend fun queryVideoListStatusTopLevel(videoId: String): VideoDataBean = coroutineScope {
    // Net's Get is a CoroutineScope extension; coroutineScope supplies that scope, so the request
    // is cancelled with the caller and await suspends until it finishes.
    Get<VideoDataBean>("animation/aimodel/api/v1/capacity/panel_mind_query/$videoId").await()
}

suspend fun queryAiModelListApiTopLevel():MutableList<AIModelBean>? = coroutineScope {
    // Yields null when the response or its list is null.
    Get<AIModelListBean>("animation/aimodel/api/v1/capacity/video_generation_model/query").await()?.list
}


suspend fun queryChatListTopLevel(
    page: Int,
    pageSize: Int = 20,
): AIChatListBean = coroutineScope {
    // Page and page size are path segments, e.g. page 2 with the default gives ".../2/20".
    Get<AIChatListBean>("animation/aimodel/api/v1/capacity/panel_mind_chat_history/$page/$pageSize").await()
}


suspend fun queryChatHistoryRecordTopLevel(
    reqId: String,
    page: Int,
    pageSize: Int = 10,
): ChatHistoryRecordBean = coroutineScope {
    // The delegate takes reqId last, after the paging arguments.
    queryChatHistoryRecord(page, pageSize, reqId)
}


// 发布视频
suspend fun publishVideoApiTopLevel(
    videoId: String,
    videoName: String,
    isPublic: Int,
): String = coroutineScope {
    publishVideoApi(videoId, videoName, isPublic)
}

fun removeVideoIdTopLevel() {
    AIChatChatCacheUtils.removeVideoId()
}


fun getCacheVideoIdTopLevel(): String {
   return AIChatChatCacheUtils.getVideoId()
}

// 下载 或 分享 视频
suspend fun downloadVideoTopLevel(
    context: Context,
    videoId:String,
    videoUrl: String,
    videoName: String,
    downloadCredit: Int?,
    isDownload: Boolean,
    isHaveWater: Boolean = true,
    callback: (Boolean, String, File) -> Unit,
) = coroutineScope {
    // The delegate takes context after videoUrl, unlike this signature.
    downloadVideo(videoId,videoUrl, context, videoName, downloadCredit, isDownload, isHaveWater,  callback)
}

// 删除视频
suspend fun deleteVideoTopLevel(
    videoId: MutableList<String>,
    type: Int
) = coroutineScope {
    // The delegate takes type first, then the ids.
    deleteVideo(type, videoId)
}


// 查询视频下载（水印）信息
suspend fun getVideoWaterMarkInfoTopLevel(videoId: String): VideoDownloadInfoBean = coroutineScope {
    getVideoWaterMarkInfo(videoId)
}

suspend fun videoDetailApiTopLevel(videoId: String): VideoDataBean = coroutineScope {
    Get<VideoDataBean>("animation/aimodel/api/v1/capacity/panel_mind_video_detail/$videoId").await()
}

suspend fun chatHistoryDelApiTopLevel(reqIds:List<String>): DeleteBean = coroutineScope {
    chatHistoryDelApi(reqIds)
}
suspend fun getVideoExampleListTopLevel(): VideoExampleListBean = coroutineScope {
    // Sent as a POST with no request body.
    Post<VideoExampleListBean>("animation/aimodel/api/v1/capacity/newbie_guide/inspirations").await()
}
