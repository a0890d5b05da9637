// Stand-in for the HTTP library com.drake.net, which no registry here serves: saves a response
// body to the file that the request's download settings name, reporting progress.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.DownloadFileException
import java.io.File
import java.io.IOException
import okhttp3.Response
import okio.Buffer
import okio.buffer
import okio.sink

/** Name: the one set, else the Content-Disposition file name, else the URL's last segment. */
internal fun Response.download(): File {
    val config = request.tag(DownloadConfig::class.java) ?: DownloadConfig()
    val dir = config.dir ?: File(NetConfig.app.cacheDir, "download")
    val name = config.fileName?.takeIf { it.isNotBlank() }
        ?: header("Content-Disposition")?.substringAfter("filename=", "")?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
        ?: request.url.pathSegments.lastOrNull { it.isNotEmpty() }
        ?: "download"
    var file = File(dir, name)
    if (config.renameOnConflict) {
        val base = name.substringBeforeLast('.')
        val ext = name.substring(base.length)
        var i = 1
        while (file.exists()) file = File(dir, "$base(${i++})$ext")
    }
    val target = if (config.tempFile) File(dir, file.name + ".net-download") else file
    try {
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        val progress = Progress().apply {
            totalByteCount = body.contentLength()
            startTime = System.currentTimeMillis()
        }
        var lastReport = progress.startTime
        var lastBytes = 0L
        val interval = config.listeners.minOfOrNull { it.interval } ?: Long.MAX_VALUE
        body.source().use { source ->
            target.sink().buffer().use { sink ->
                val buffer = Buffer()
                while (true) {
                    val read = source.read(buffer, 8192)
                    if (read == -1L) break
                    sink.write(buffer, read)
                    progress.currentByteCount += read
                    val now = System.currentTimeMillis()
                    if (now - lastReport >= interval) {
                        progress.intervalByteCount = progress.currentByteCount - lastBytes
                        progress.intervalTime = now - lastReport
                        config.listeners.forEach { it.onProgress(progress) }
                        lastReport = now
                        lastBytes = progress.currentByteCount
                    }
                }
            }
        }
        progress.finish = true
        if (progress.totalByteCount < 0) progress.totalByteCount = progress.currentByteCount
        config.listeners.forEach { it.onProgress(progress) }
        if (target != file) {
            file.delete()
            if (!target.renameTo(file)) throw IOException("Cannot rename $target to $file")
        }
        return file
    } catch (e: IOException) {
        if (config.tempFile) target.delete()
        throw DownloadFileException(this, e.message, e)
    }
}
