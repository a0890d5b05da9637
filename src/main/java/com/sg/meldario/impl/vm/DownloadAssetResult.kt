/*
 * Downloads a remote asset into the temporary share directory and saves it to the device album,
 * returning the album save result, or false on failure. The file name joins the item name, a
 * yyyyMMddHHmmss timestamp and a suffix. After await, suspendCancellableCoroutine turns the
 * callback-based album save into a suspending result: asset kind 2 goes through the video saver
 * and every other kind through the watermark bitmap saver.
 */
package com.sg.meldario.impl.vm

import android.content.Context
import com.drake.net.Get
import com.sg.vallator.api.bean.DownloadItem
import com.sg.brisarex.utils.getSuffixType
import com.sg.beldelix.DateUtils
import com.sg.beldelix.FileUtils
import com.sg.beldelix.Logger
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.downloadWatermarkedItem(
    url: String,
    item: DownloadItem,
    context: Context,
    watermarkText: String?
): Boolean {
    return try {
        val fileNameRaw = url.substringAfterLast('/')
        // Fall back to a suffix chosen by asset kind when the URL has none
        val suffix = fileNameRaw.substringBefore('?').getSuffixType() ?: if (item.assetKind == 1) ".jpg" else if (item.assetKind == 2) ".mp4" else ".mp3"
        // 1. 下载到内部缓存，确保可访问
        val tempFile = Get<File?>(url) {
            // 设置下载文件名
            setDownloadFileName(item.name + "-" + DateUtils.getCurrentDate("yyyyMMddHHmmss") + suffix)
            // 下载目录
            setDownloadDir(FileUtils.getTempShareDir(context))
            setDownloadFileNameConflict()
        }.await()

        if (tempFile == null) {
            return false
        }
        Logger.error("下载地址: ${tempFile.path}")

        Logger.error("下载assetKind: ${item.assetKind}")
        // 2. 保存到相册
        suspendCancellableCoroutine { continuation ->
            if (item.assetKind != 2) {
                // The watermark text is passed only when isDownloaded is exactly false; true or
                // null passes null instead.
                FileUtils.saveWatermarkTextBmpToAlbum(context, tempFile, if (item.isDownloaded == false) watermarkText else null) {
                    continuation.resume(it)
                }
            } else {
                FileUtils.saveVideoToAlbum(context, item.videoId.orEmpty(), tempFile, if (item.isDownloaded == false) watermarkText else null){
                    continuation.resume(it)
                }
            }
        }
    } catch (e: Exception) {
        // A download or save exception is logged with the item name and reported as false.
        Logger.error("下载失败: ${item.name}, ${e.message}")
        false
    }
}
