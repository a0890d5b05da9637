/*
 * Logs each download progress update from the Net library under the "MainViewModel" tag as one
 * formatted message covering percent, speed, sizes and elapsed and remaining time.
 */
package com.sg.selnedor.impl.toplevel

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.sg.beldelix.Logger

class FileDownloadProgressListener : ProgressListener() {
    override fun onProgress(p: Progress) {
        val progress = p.progress()
        val speedSize = p.speedSize()
        val totalSize = p.totalSize()
        val currentSize = p.currentSize()
        val remainSize = p.remainSize()
        val useTime = p.useTime()
        val remainTime = p.remainTime()
        // Uses double line breaks to group speed, the three sizes and the two times into separate
        // blocks.
        val text = StringBuilder()
            .append("下载进度: $progress% ")
            .append("下载速度: $speedSize     \n\n")
            .append("文件大小: $totalSize  ")
            .append("已下载: $currentSize  ")
            .append("剩余大小: $remainSize\n\n")
            .append("已使用时间: $useTime  ")
            .append("剩余时间: $remainTime")
            .toString()

        Logger.info("MainViewModel", text)
    }
}
