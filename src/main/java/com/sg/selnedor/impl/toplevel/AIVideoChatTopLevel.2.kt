package com.sg.selnedor.impl.toplevel

import android.content.Context
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.request.UrlRequest
import com.solravia.selvanex.TypeToken
import com.sg.melberio.api.getAccountProvider
import com.sg.selnedor.api.bean.ExportVideoModel
import com.sg.brisarex.utils.getSuffixType
import com.sg.welrovan.api.launcherProvider
import com.sg.beldelix.DateUtils
import com.sg.beldelix.FileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 下载视频
 */
suspend fun downloadVideoTopLevel(
    videoUrl: String, callback: (Boolean, String , File?) -> Unit, videoName: String?,
    context: Context, isHaveWater: Boolean, isDownload: Boolean, videoId: String?,
    downloadCredit: Int?
) = coroutineScope {
    if (videoUrl.isEmpty()) {
        callback.invoke(false,"未获取到视频地址", null)
        return@coroutineScope
    }
    val lastIndex = videoUrl.lastIndexOf('/')
    // Takes the last path segment and drops any query, so "a/b/clip.mp4?sig=1" gives "clip.mp4".
    // With no '/', the whole URL is kept.
    val videoVName = videoUrl.substring(startIndex = lastIndex + 1).substringBefore('?')
    // A null videoName falls back to the current epoch millis, which is why
    // configureDownloadRequest takes Any.
    val name = videoName ?: System.currentTimeMillis()
    var file = Get<File?>(videoUrl) {
        configureDownloadRequest(name, videoVName, context, this)
    }.await()
    if (file == null) {
        callback.invoke(false, "视频导出失败", null)
        return@coroutineScope
    }
    val watermarkText = if (isHaveWater) {
        launcherProvider?.getConfigValues("watermarkConfig", object : TypeToken<List<String>>() {})?.first() as String?
    } else {
        null
    }
    // Suspends until saveVideoToAlbum reports back through its callback.
    val isSaveToAlbum = suspendCancellableCoroutine<Boolean> { cont ->
        FileUtils.saveVideoToAlbum(context, videoId, file, watermarkText) { isSuccess ->
            cont.resume(isSuccess)
        }
    }
    // 不是下载到手机相册，也不是有水印的情况，只是分享，第一个参数也为true
    if (!isDownload && !isHaveWater && isSaveToAlbum) {
        // Only the share path reports the export, meaning no album download, no watermark and a
        // successful save. The response is not checked.
        Post<ExportVideoModel?>("animation/aimodel/api/v1/capacity/export_video") {
            json("video_id" to videoId,
                "watermark" to false,
                "expected_download_credit" to downloadCredit)
        }.await()
        getAccountProvider()?.userAccountInfoApi()
    }
    // The downloaded file is passed along even when the save failed.
    callback.invoke(isSaveToAlbum, if (isSaveToAlbum) "已保存至系统相册" else "视频保存失败", file)
}

private fun configureDownloadRequest(
    name: Any,
    videoVName: String,
    context: Context,
    request: UrlRequest
) {
    val currentDate: String = DateUtils.getCurrentDate("yyyyMMddHHmmss")
    val suffix = videoVName.getSuffixType() ?: ".mp4"
    // The name becomes "<name>-<yyyyMMddHHmmss><suffix>". The suffix is appended without a
    // separator, so it must carry its own dot.
    request.setDownloadFileName("$name-${currentDate}$suffix")
    request.setDownloadDir(FileUtils.getTempShareDir(context))
    // 如果文件名相同，是否将新文件名重命名为 filename(1).txt 和 filename(2).txt 以此类推
    request.setDownloadFileNameConflict()
    // 建议开启，存在在下载失败时留下半截子文件的情况
    request.setDownloadTempFile()
    request.addDownloadListener(object : ProgressListener() {
        override fun onProgress(p: Progress) {
        }
    })
}
