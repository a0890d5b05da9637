// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves. Where a person would pick files, this screen takes the newest files of the device's
// media store that fit the request (types, limits, video length, file size), compresses the
// images through the request's listener, and returns them; with nothing stored, or for a
// camera-only request (no camera here), it returns RESULT_CANCELED.
package com.zhongjh.multimedia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.zhongjh.common.entity.LocalMedia
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import java.io.File

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = MultiMediaSetting.pending
        MultiMediaSetting.pending = null
        val album = request?.albumSetting
        if (request == null || album == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        Thread {
            val picked = pick(request)
            runOnUiThread {
                if (picked.isEmpty()) {
                    setResult(RESULT_CANCELED)
                } else {
                    setResult(RESULT_OK, Intent().putParcelableArrayListExtra(MultiMediaSetting.EXTRA_RESULT, picked))
                }
                finish()
            }
        }.start()
    }

    private fun pick(request: MultiMediaSetting): ArrayList<LocalMedia> {
        val album = request.albumSetting!!
        val wanted = (album.mimeTypes ?: request.mimeTypes).filter { it in request.mimeTypes }.map { it.mimeTypeName }.toSet()
        val images = stored(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, video = false)
            .filter { it.mimeType in wanted && fits(it.size, album.maxFileSize) }
            .take(request.maxImages)
        val videos = stored(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video = true)
            .filter { it.mimeType in wanted && fits(it.size, album.maxFileSize) }
            .filter { it.duration >= album.videoMinMillis && (album.videoMaxMillis <= 0 || it.duration <= album.videoMaxMillis) }
            .take(request.maxVideos)
        // With exclusive media types a pick holds images or videos, never both.
        val chosen = if (album.mediaTypeExclusive && images.isNotEmpty()) images else images + videos
        return chosen.take(request.maxSelectable ?: Int.MAX_VALUE).mapTo(ArrayList()) { stored ->
            val compressed = if (!MimeType.isVideo(stored.mimeType) && stored.file != null) {
                request.compression?.compressionFile(this, File(stored.file))?.absolutePath?.takeIf { it != stored.file }
            } else null
            LocalMedia(stored.uri.toString(), stored.file, compressed, stored.mimeType, stored.duration)
        }
    }

    private fun fits(size: Long, maxSize: Long) = maxSize <= 0 || size <= maxSize

    private class Stored(val uri: Uri, val file: String?, val mimeType: String, val size: Long, val duration: Long)

    /** Every file of [collection], newest first. */
    @Suppress("DEPRECATION") // DATA still gives the file path where the media store has one
    private fun stored(collection: Uri, video: Boolean): List<Stored> {
        val columns = mutableListOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
        )
        if (video) columns += MediaStore.Video.VideoColumns.DURATION
        val cursor = runCatching {
            contentResolver.query(collection, columns.toTypedArray(), null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")
        }.getOrNull() ?: return emptyList()
        return cursor.use {
            val found = ArrayList<Stored>()
            while (it.moveToNext()) {
                found += Stored(
                    uri = Uri.withAppendedPath(collection, it.getLong(0).toString()),
                    file = it.getString(1),
                    mimeType = it.getString(2).orEmpty(),
                    size = it.getLong(3),
                    duration = if (video) it.getLong(4) else 0L,
                )
            }
            found
        }
    }
}
