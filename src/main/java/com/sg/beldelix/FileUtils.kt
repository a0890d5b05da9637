/*
 * Copies images and videos into the device's shared media collections through MediaStore, can
 * stamp a text watermark on them first, and manages a cache subfolder for temporary files. Image
 * saves do the watermark and the insert on the single io thread. Video saves first run a Media3
 * Transformer export posted to the main thread; its listener hands the result file, or null, to a
 * lambda that queues the insert on io. Every save ends in insertToAlbum, and callbacks get the
 * result on the io thread, not the main thread.
 */
package com.sg.beldelix

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.webkit.MimeTypeMap
import androidx.media3.common.MediaItem
import androidx.media3.effect.OverlayEffect
import androidx.media3.effect.StaticOverlaySettings
import androidx.media3.effect.TextOverlay
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import java.io.File
import java.util.concurrent.Executors

/**
 * Temp files for downloads and shares, and saving into the system album through MediaStore. The
 * saves run on one background thread and report success to the callback from there.
 */
object FileUtils {
    /**
     * One worker thread, so album writes run one at a time in the order they are queued.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * mkdirs runs on every call so callers can write into the result at once; its return value is
     * not checked.
     */
    fun getTempShareDir(context: Context): File = File(context.cacheDir, "share_temp").apply { mkdirs() }

    fun deleteTempShareFiles(context: Context) {
        // Deletes the folder's contents but keeps the folder itself. When listFiles gives null
        // because the folder cannot be read, nothing happens. Watermarked videos from
        // addVideoWatermark are written here too, so this clears them as well.
        getTempShareDir(context).listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Saves an image to the album, with [watermarkText] drawn on it first when it is given. */
    fun saveWatermarkTextBmpToAlbum(context: Context, file: File, watermarkText: String?, callback: (Boolean) -> Unit) {
        io.execute {
            // Only null skips the watermark, so an empty string still goes through
            // ImageWatermarkUtils. A null result from it makes the save report false.
            val source = if (watermarkText == null) file else ImageWatermarkUtils.addWatermarkToFile(context, file, watermarkText)
            // The album entry keeps the original file's name even when the watermarked copy is
            // what gets written.
            callback(source != null && insertToAlbum(context, source, "image/jpeg", Environment.DIRECTORY_PICTURES, file.name))
        }
    }

    /**
     * Saves a video to the album as "<videoId>.mp4". When [watermarkText] is given, the text is
     * drawn into the video by Media3 Transformer first; if that fails, nothing is saved.
     */
    fun saveVideoToAlbum(context: Context, videoId: String, file: File, watermarkText: String?, callback: (Boolean) -> Unit) {
        // An empty videoId falls back to the file's base name: videoId "" with clip.mov gives
        // clip.mp4, and videoId "42" gives 42.mp4.
        val name = (videoId.ifEmpty { file.nameWithoutExtension }) + ".mp4"
        // Moves the insert onto io, because on the watermark path this lambda is called from the
        // Transformer listener on the main thread.
        val save = { source: File? ->
            io.execute { callback(source != null && insertToAlbum(context, source, "video/mp4", Environment.DIRECTORY_MOVIES, name)) }
        }
        if (watermarkText == null) save(file) else addVideoWatermark(context, file, watermarkText, save)
    }

    private fun addVideoWatermark(context: Context, file: File, text: String, onDone: (File?) -> Unit) {
        // The output is named after the input inside the share temp folder, so clip.mov gives
        // clip_wm.mp4, and saving the same file again reuses that path.
        val out = File(getTempShareDir(context), "${file.nameWithoutExtension}_wm.mp4")
        val spannable = SpannableString(text).apply {
            // White at alpha 160 of 255, about 63% opaque, spanning the whole text.
            setSpan(ForegroundColorSpan(Color.argb(160, 255, 255, 255)), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Bottom start, like the image watermark.
        val settings = StaticOverlaySettings.Builder()
            .setBackgroundFrameAnchor(-0.9f, -0.9f)
            .setOverlayFrameAnchor(-1f, -1f)
            .build()
        // Frame coordinates run from -1 to 1. Background anchor (-0.9, -0.9) with overlay anchor
        // (-1, -1) puts the text's bottom-left corner 5% in from the frame's left and bottom
        // edges.
        val overlay = TextOverlay.createStaticTextOverlay(spannable, settings)
        // No audio processors and one video effect, the text overlay.
        val item = EditedMediaItem.Builder(MediaItem.fromUri(Uri.fromFile(file)))
            .setEffects(Effects(emptyList(), listOf(OverlayEffect(listOf(overlay)))))
            .build()
        // Transformer is built and started on the main thread, so its listener callbacks arrive on
        // the main thread too.
        Handler(Looper.getMainLooper()).post {
            try {
                Transformer.Builder(context).addListener(object : Transformer.Listener {
                    override fun onCompleted(composition: Composition, exportResult: ExportResult) = onDone(out)

                    // A failure after the export starts reports null, so saveVideoToAlbum calls
                    // back false and saves nothing.
                    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
                        Logger.error("视频水印失败: ${exportException.message}")
                        onDone(null)
                    }
                }).build().start(item, out.absolutePath)
            } catch (e: Exception) {
                // Catches exceptions thrown while building or starting the export, so the caller
                // still gets a null result.
                Logger.error("视频水印失败: ${e.message}")
                onDone(null)
            }
        }
    }

    private fun insertToAlbum(context: Context, file: File, defaultMime: String, directory: String, name: String): Boolean {
        // The MIME type comes from the lowercased extension, with defaultMime only when the
        // extension is unknown. For example, photo.PNG gives image/png.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: defaultMime
        // Any type not starting with video/ goes to the image collection.
        val collection = if (mime.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            // RELATIVE_PATH and IS_PENDING exist only from Android Q; before that the entry gets
            // just a name and a type. IS_PENDING 1 keeps the entry hidden from other apps until
            // the copy finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val resolver = context.contentResolver
        // A thrown or null insert returns false before any data is written.
        val uri = try {
            resolver.insert(collection, values)
        } catch (e: Exception) {
            null
        } ?: return false
        return try {
            // A null stream is turned into an exception so it takes the same cleanup path as a
            // failed copy.
            val out = resolver.openOutputStream(uri) ?: throw IllegalStateException("no output stream")
            out.use { stream -> file.inputStream().use { it.copyTo(stream) } }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing IS_PENDING makes the finished file visible to other apps.
                resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            }
            true
        } catch (e: Exception) {
            Logger.error("保存到相册失败: ${e.message}")
            // Removes the half-written row so no broken entry stays in the album.
            resolver.delete(uri, null, null)
            false
        }
    }
}
