// Stand-in for the image compressor Luban (top.zibin.luban), which no registry here serves:
// scales an image file down and re-encodes it with android.graphics.
package top.zibin.luban.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

object Luban {
    /** Files up to this size are handed back as they are. */
    private const val KEEP_BELOW_BYTES = 100 * 1024
    /** The longer side of the result, at most. */
    private const val MAX_SIDE = 1280
    private const val JPEG_QUALITY = 80

    /**
     * Compresses [file] into [outputDir]: the longer side comes down to [MAX_SIDE] px, the
     * picture is turned upright as its EXIF says, and it is saved as JPEG (PNG when it has
     * transparency). Small files come back unchanged; a file that is no image is a failure.
     */
    suspend fun compress(file: File, outputDir: File): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            if (file.length() <= KEEP_BELOW_BYTES) return@runCatching file
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            decode(file, bounds)
            require(bounds.outWidth > 0 && bounds.outHeight > 0) { "not an image: $file" }
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val decoded = decode(file, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: error("cannot decode $file")
            val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(decoded.width, decoded.height))
            val matrix = Matrix().apply {
                postScale(scale, scale)
                postRotate(file.inputStream().buffered().use { ExifInterface(it).rotationDegrees }.toFloat())
            }
            val result = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            val png = result.hasAlpha()
            outputDir.mkdirs()
            val out = File(outputDir, "luban_${System.nanoTime()}." + if (png) "png" else "jpg")
            FileOutputStream(out).use {
                result.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            }
            if (result !== decoded) result.recycle()
            decoded.recycle()
            out
        }
    }

    /** Decodes through a buffered stream, which needs no file descriptor. */
    private fun decode(file: File, options: BitmapFactory.Options): Bitmap? =
        file.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, options) }
}
