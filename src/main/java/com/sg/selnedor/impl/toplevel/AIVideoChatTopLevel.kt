/*
 * Wraps the AI video chat backend endpoints as suspend functions that use the Net library's Get
 * and Post and return each parsed response after awaiting it. The download path works in stages:
 * downloadVideoTopLevel fetches the file into the temp share directory, configured by
 * configureDownloadRequest. It then saves the file to the album with optional watermark text from
 * launcher config. Only in the unwatermarked share case does it also post an export record and
 * request account info before invoking the callback. Two plain helpers read or clear the video id
 * cached in AIChatChatCacheUtils.
 */
package com.sg.selnedor.impl.toplevel

import android.content.Context
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.request.UrlRequest
import com.sg.beldelix.DateUtils
import com.sg.beldelix.FileUtils
import com.sg.brisarex.utils.getSuffixType
import com.sg.melberio.api.getAccountProvider
import com.sg.quaroro.model.BlankModel
import com.sg.selnedor.api.bean.AIChatListBean
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.AIModelListBean
import com.sg.selnedor.api.bean.ChatHistoryRecordBean
import com.sg.selnedor.api.bean.DeleteBean
import com.sg.selnedor.api.bean.ExportVideoModel
import com.sg.selnedor.api.bean.VideoDataBean
import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.selnedor.api.bean.VideoExampleListBean
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.welrovan.api.launcherProvider
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends the ids as a JSON array under "req_ids" and returns the parsed DeleteBean.
 */
suspend fun chatHistoryDelApiTopLevel(reqIds: List<String>): DeleteBean = coroutineScope {
    Post<DeleteBean>("animation/aimodel/api/v1/capacity/panel_mind_chat_history_del") {
        json("req_ids" to reqIds)
    }.await()
}

/**
 *  type 1:作品删除 其他：我的发布删除
 */
suspend fun deleteVideoTopLevel(
    type: Int,
    videoId: List<String>
): List<String> = coroutineScope {
    // Type 1 goes to del_video and any other value goes to my_publish/del, and both send the same
    // "video_id" body.
    when(type) {
        1 ->  {
            Post<BlankModel>("animation/aimodel/api/v1/capacity/del_video") {
                json("video_id" to videoId)
            }.await()
        }else ->  {
            Post<BlankModel>("animation/aimodel/api/v1/capacity/my_publish/del") {
                json("video_id" to videoId)
            }.await()
        }
    }
    // Returns the input ids unchanged after the chosen request's await returns.
    videoId
}

/**
 * 下载视频
 */
suspend fun downloadVideoTopLevel(
    context: Context, videoId: String, videoUrl: String, videoName: String?,
    downloadCredit: Int?, isDownload: Boolean, isHaveWater: Boolean = true,
    callback: (Boolean, String , File?) -> Unit,
) = coroutineScope {
    // An empty URL reports failure through the callback without making any request.
    if (videoUrl.isEmpty()) {
        callback.invoke(false,"未获取到视频地址", null)
        return@coroutineScope
    }
    val lastIndex = videoUrl.lastIndexOf('/')
    // Takes the last path segment and drops the query, so ".../abc/clip.mp4?t=1" gives "clip.mp4",
    // which is used only to pick the file suffix.
    val videoVName = videoUrl.substring(startIndex = lastIndex + 1).substringBefore('?')
    // Without a given name, the current epoch milliseconds become the file name prefix.
    val name = videoName ?: System.currentTimeMillis()
    var file = Get<File?>(videoUrl) {
        configureDownloadRequest(name, videoVName, context, this)
    }.await()
    // A null download reports failure and skips the album save entirely.
    if (file == null) {
        callback.invoke(false, "视频导出失败", null)
        return@coroutineScope
    }
    // Uses the first "watermarkConfig" entry, or null when no watermark is wanted or the provider
    // or config is absent.
    val watermarkText = if (isHaveWater) {
        launcherProvider?.getConfigValues("watermarkConfig", object : TypeToken<List<String>>() {})?.firstOrNull()
    } else {
        null
    }
    // Suspends until saveVideoToAlbum calls back, and the callback's success flag becomes the
    // result.
    val isSaveToAlbum = suspendCancellableCoroutine<Boolean> { cont ->
        FileUtils.saveVideoToAlbum(context, videoId, file, watermarkText) { isSuccess ->
            cont.resume(isSuccess)
        }
    }
    // 不是下载到手机相册，也不是有水印的情况，只是分享，第一个参数也为true
    if (!isDownload && !isHaveWater && isSaveToAlbum) {
        // Posts the export with watermark false and the expected credit, then requests the user's
        // account info.
        Post<ExportVideoModel?>("animation/aimodel/api/v1/capacity/export_video") {
            json("video_id" to videoId,
                "watermark" to false,
                "expected_download_credit" to downloadCredit)
        }.await()
        getAccountProvider()?.userAccountInfoApi()
    }
    // The callback receives the album result, a matching message and the downloaded file, even
    // when saving failed.
    callback.invoke(isSaveToAlbum, if (isSaveToAlbum) "已保存至系统相册" else "视频保存失败", file)
}

/**
 * Builds the file name as "<name>-<yyyyMMddHHmmss><suffix>", with ".mp4" used when getSuffixType
 * returns null, and places the file in the temp share directory.
 */
private fun configureDownloadRequest(
    name: Any,
    videoVName: String,
    context: Context,
    request: UrlRequest
) {
    val currentDate: String = DateUtils.getCurrentDate("yyyyMMddHHmmss")
    val suffix = videoVName.getSuffixType() ?: ".mp4"
    request.setDownloadFileName("$name-${currentDate}$suffix")
    request.setDownloadDir(FileUtils.getTempShareDir(context))
    // 如果文件名相同，是否将新文件名重命名为 filename(1).txt 和 filename(2).txt 以此类推
    request.setDownloadFileNameConflict()
    // 建议开启，存在在下载失败时留下半截子文件的情况
    request.setDownloadTempFile()
    // The registered listener ignores every progress update.
    request.addDownloadListener(object : ProgressListener() {
        override fun onProgress(p: Progress) {
        }
    })
}

suspend fun queryChatHistoryRecordTopLevel(
    reqId: String,
    page: Int,
    pageSize: Int = 10,
): ChatHistoryRecordBean {
    return coroutineScope {
        // Page and page size go into the path, and reqId is sent as a query parameter, with 10
        // items per page by default.
        val path =
            "animation/aimodel/api/v1/capacity/panel_mind_chat_history_record/$page/$pageSize/"
        val deferredCall = Get<ChatHistoryRecordBean>(path) {
            param("req_id", reqId)
        }
        deferredCall.await()
    }
}

// 查询视频状态

suspend fun queryVideoListStatusTopLevel(videoId: String): VideoDataBean = coroutineScope {
    Get<VideoDataBean>("animation/aimodel/api/v1/capacity/panel_mind_query/$videoId").await()
}

suspend fun queryAiModelListApiTopLevel():List<AIModelBean>? = coroutineScope {
    // Returns the response's list, or null when either the response or its list is null.
    Get<AIModelListBean>("animation/aimodel/api/v1/capacity/video_generation_model/query").await()?.list
}

suspend fun queryChatListTopLevel(
    page: Int,
    pageSize: Int = 20,
): AIChatListBean = coroutineScope {
    // Page and page size are path segments, with 20 items per page by default.
    Get<AIChatListBean>("animation/aimodel/api/v1/capacity/panel_mind_chat_history/$page/$pageSize").await()
}

fun removeVideoIdTopLevel() {
    AIChatChatCacheUtils.removeVideoId()
}

/**
 * Returns an empty string when no video id is cached.
 */
fun getCacheVideoIdTopLevel(): String {
   return AIChatChatCacheUtils.getVideoId() ?: ""
}

suspend fun videoDetailApiTopLevel(videoId: String): VideoDataBean = coroutineScope {
    Get<VideoDataBean>("animation/aimodel/api/v1/capacity/panel_mind_video_detail/$videoId").await()
}

suspend fun getVideoExampleListTopLevel(): VideoExampleListBean = coroutineScope {
    // Sends a POST with no body to fetch the example inspirations.
    Post<VideoExampleListBean>("animation/aimodel/api/v1/capacity/newbie_guide/inspirations").await()
}
