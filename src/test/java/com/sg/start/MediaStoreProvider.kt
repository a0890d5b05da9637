package com.sg.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection
import java.nio.ByteBuffer

/**
 * The device's media store, as the host plays the system's part: the content provider of the `media` authority. It
 * keeps what the app inserts (its saves to the album, with the file it then writes through openOutputStream) and
 * what [add] copies in from this machine (the start's `media FILE`), in the external storage's Pictures or Movies,
 * and answers a query of the images or the videos newest first: `_id`, `_data`, `mime_type`, `_size` and, for a
 * video, `duration`, read from the file.
 */
class MediaStoreProvider : ContentProvider() {
    private class Item(val id: Long, val video: Boolean, val file: File, val mime: String)

    private val items = ArrayList<Item>()

    override fun onCreate() = true

    /** Copies [source] into the store as a picture or a video, by its name; null for a file of another kind. */
    fun add(source: File): Uri? {
        val mime = URLConnection.guessContentTypeFromName(source.name)?.takeIf { it.startsWith("image/") || it.startsWith("video/") }
        if (mime == null || !source.isFile) return null
        val collection = if (mime.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = insert(collection, ContentValues().apply { put(MediaColumns.DISPLAY_NAME, source.name); put(MediaColumns.MIME_TYPE, mime) })
        source.copyTo(item(uri)!!.file)
        return uri
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = (items.maxOfOrNull { it.id } ?: 0) + 1
        val video = "video" in uri.pathSegments
        val dir = Environment.getExternalStoragePublicDirectory(
            values?.getAsString(MediaColumns.RELATIVE_PATH) ?: if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        ).apply { mkdirs() }
        val name = values?.getAsString(MediaColumns.DISPLAY_NAME) ?: "$id"
        items += Item(id, video, File(dir, name).takeIf { !it.exists() } ?: File(dir, "${id}_$name"), values?.getAsString(MediaColumns.MIME_TYPE).orEmpty())
        return ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaColumns._ID, MediaColumns.DATA, MediaColumns.MIME_TYPE, MediaColumns.SIZE, MediaColumns.DURATION)
        val cursor = MatrixCursor(columns)
        val id = uri.lastPathSegment?.toLongOrNull()
        items.filter { it.video == "video" in uri.pathSegments && (id == null || it.id == id) }.asReversed().forEach { item ->
            cursor.addRow(columns.map {
                when (it) {
                    MediaColumns._ID -> item.id
                    MediaColumns.DATA -> item.file.path
                    MediaColumns.MIME_TYPE -> item.mime
                    MediaColumns.SIZE -> item.file.length()
                    MediaColumns.DURATION -> if (item.video) durationOf(item.file) else null
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = if (item(uri) != null) 1 else 0

    @Synchronized
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val item = item(uri) ?: return 0
        items.remove(item)
        item.file.delete()
        return 1
    }

    override fun getType(uri: Uri) = item(uri)?.mime

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(item(uri)?.file ?: throw FileNotFoundException(uri.toString()), ParcelFileDescriptor.parseMode(mode))

    @Synchronized
    private fun item(uri: Uri) = uri.lastPathSegment?.toLongOrNull()?.let { id -> items.find { it.id == id } }

    /** A video's length in ms from its MP4 movie header (`mvhd`: time scale, then duration); 0 where it has none. */
    private fun durationOf(file: File): Long {
        val bytes = file.readBytes()
        val at = String(bytes, Charsets.ISO_8859_1).indexOf("mvhd") + 4 // the header's version byte
        if (at < 4 || at + 32 > bytes.size) return 0
        val wide = bytes[at].toInt() == 1
        val buffer = ByteBuffer.wrap(bytes)
        val scale = buffer.getInt(at + if (wide) 20 else 12).toLong()
        val length = if (wide) buffer.getLong(at + 24) else buffer.getInt(at + 16).toLong() and 0xffffffffL
        return if (scale > 0) length * 1000 / scale else 0
    }
}
