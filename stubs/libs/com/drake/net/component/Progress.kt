// Stand-in for the HTTP library com.drake.net, which no registry here serves: the state of a
// download, with its figures formatted for display.
package com.drake.net.component

class Progress {
    var currentByteCount = 0L

    /** -1 while the length is unknown. */
    var totalByteCount = -1L

    /** Bytes and milliseconds since the previous report: the speed. */
    var intervalByteCount = 0L
    var intervalTime = 0L

    var startTime = 0L

    var finish = false

    /** Percent done, 0..100. */
    fun progress(): Int =
        if (totalByteCount <= 0) (if (finish) 100 else 0) else (currentByteCount * 100 / totalByteCount).toInt()

    fun speedBytes(): Long = if (intervalTime <= 0) 0 else intervalByteCount * 1000 / intervalTime

    fun speedSize(): String = formatSize(speedBytes()) + "/s"

    fun totalSize(): String = formatSize(totalByteCount.coerceAtLeast(0))

    fun currentSize(): String = formatSize(currentByteCount)

    fun remainSize(): String = formatSize((totalByteCount - currentByteCount).coerceAtLeast(0))

    fun useTime(): String = formatTime((System.currentTimeMillis() - startTime) / 1000)

    fun remainTime(): String {
        val speed = speedBytes()
        if (speed <= 0 || totalByteCount <= 0) return formatTime(0)
        return formatTime((totalByteCount - currentByteCount).coerceAtLeast(0) / speed)
    }

    private fun formatSize(bytes: Long): String = when {
        bytes >= 1L shl 30 -> "%.2fGB".format(bytes / (1L shl 30).toDouble())
        bytes >= 1L shl 20 -> "%.2fMB".format(bytes / (1L shl 20).toDouble())
        bytes >= 1L shl 10 -> "%.2fKB".format(bytes / (1L shl 10).toDouble())
        else -> "${bytes}B"
    }

    private fun formatTime(seconds: Long): String =
        "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}
