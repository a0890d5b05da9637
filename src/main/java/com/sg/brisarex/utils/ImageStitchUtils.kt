/*
 * Downloads a list of images with Coil and stitches them into one software Bitmap, and can save a
 * bitmap as a JPEG for sharing. smartStitch loads the URLs one after another and passes the
 * bitmaps to compose. compose uses a side-by-side or stacked layout for exactly two images and a
 * two-column waterfall for any other count. Both layouts size their cells from MAX_CELL_SIZE and
 * draw each image on a white background through drawFit. saveToTempShare does not depend on the
 * stitching path and takes whatever bitmap the caller passes.
 */
package com.sg.brisarex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.internal.StabilityInferred
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.sg.beldelix.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@StabilityInferred(parameters = 1)
object ImageStitchUtils {
    /**
     * Pixel cap used for the shared edge in the two-image layouts, and the fixed column width in
     * the waterfall, whose canvas is twice this wide.
     */
    private const val MAX_CELL_SIZE = 1080

    suspend fun smartStitch(context: Context, urls: List<String>): Bitmap? {
        // An empty list returns null before a loader is created, so there is nothing to shut down.
        if (urls.isEmpty()) return null

        val imageLoader = ImageLoader(context)
        return try {
            val bitmaps = urls.map { url ->
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .allowHardware(false)
                    .build()

                // execute suspends per request, so images load in list order and the next starts
                // only after the previous finishes.
                when (val result = imageLoader.execute(request)) {
                    is SuccessResult -> {
                        val image = result.image
                        // A non-bitmap image is rasterised at its own intrinsic width and height.
                        val bitmap = (image as? BitmapImage)?.bitmap
                            ?: image.toBitmap(image.width, image.height)

                        // 如果是硬件位图，复制一份到软件层
                        if (bitmap.config == Bitmap.Config.HARDWARE) {
                            bitmap.copy(Bitmap.Config.ARGB_8888, false)
                        } else {
                            bitmap
                        }
                    }
                    else -> return null
                }
            }
            compose(bitmaps)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of turning into a
            // null result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // 释放本次创建的 ImageLoader
            imageLoader.shutdown()
        }
    }

    private fun compose(bitmaps: List<Bitmap>): Bitmap? {
        if (bitmaps.isEmpty()) return null
        // Any zero-sized bitmap would divide by zero in the scale maths, so the whole set is
        // rejected.
        if (bitmaps.any { it.width <= 0 || it.height <= 0 }) return null

        // One image, or three or more, go to the waterfall; a single image fills only the left
        // column.
        return if (bitmaps.size == 2) {
            composeTwo(bitmaps[0], bitmaps[1])
        } else {
            composeWaterfall(bitmaps)
        }
    }

    private fun composeTwo(first: Bitmap, second: Bitmap): Bitmap {
        val paint = stitchPaint()
        val isFirstPortrait = first.height > first.width
        val isSecondPortrait = second.height > second.width

        // Stacking is used unless both images are portrait. A portrait paired with a landscape
        // image is stacked.
        if (isFirstPortrait && isSecondPortrait) {
            // Example: 600x900 and 800x1200 give height min(1200, 1080) = 1080. The widths are 720
            // and 720, so the output is 1440x1080.
            val targetHeight = min(max(first.height, second.height), MAX_CELL_SIZE)
            val firstWidth = ((first.width * targetHeight).toFloat() / first.height).roundToInt()
                .coerceAtLeast(1)
            val secondWidth = ((second.width * targetHeight).toFloat() / second.height).roundToInt()
                .coerceAtLeast(1)
            val output = Bitmap.createBitmap(
                firstWidth + secondWidth,
                targetHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            canvas.drawColor(Color.WHITE)
            drawFit(canvas, first, 0, 0, firstWidth, targetHeight, paint)
            drawFit(canvas, second, firstWidth, 0, secondWidth, targetHeight, paint)
            return output
        }

        // Example: 1920x1080 and 800x600 give width 1080. The heights are 607.5, rounded to 608,
        // and 810, so the output is 1080x1418.
        val targetWidth = min(max(first.width, second.width), MAX_CELL_SIZE)
        val firstHeight = ((first.height * targetWidth).toFloat() / first.width).roundToInt()
            .coerceAtLeast(1)
        val secondHeight = ((second.height * targetWidth).toFloat() / second.width).roundToInt()
            .coerceAtLeast(1)
        val output = Bitmap.createBitmap(
            targetWidth,
            firstHeight + secondHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        canvas.drawColor(Color.WHITE)
        drawFit(canvas, first, 0, 0, targetWidth, firstHeight, paint)
        drawFit(canvas, second, 0, firstHeight, targetWidth, secondHeight, paint)
        return output
    }

    private fun composeWaterfall(bitmaps: List<Bitmap>): Bitmap {
        // Running height of the left (0) and right (1) columns; each image goes to whichever
        // column is shorter.
        val columnHeights = IntArray(2)
        val positions = ArrayList<Triple<Int, Int, Int>>(bitmaps.size)

        bitmaps.forEachIndexed { index, bitmap ->
            val column = if (columnHeights[0] <= columnHeights[1]) 0 else 1
            val top = columnHeights[column]
            positions.add(Triple(index, column, top))
            columnHeights[column] += scaledHeight(bitmap, MAX_CELL_SIZE)
        }

        // The taller column sets the canvas height, and the shorter column leaves white space
        // below its last image.
        val canvasHeight = max(columnHeights[0], columnHeights[1]).coerceAtLeast(1)
        val output = Bitmap.createBitmap(
            MAX_CELL_SIZE * 2,
            canvasHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        canvas.drawColor(Color.WHITE)
        val paint = stitchPaint()
        positions.forEach { (index, column, top) ->
            val bitmap = bitmaps[index]
            val left = column * MAX_CELL_SIZE
            // Recomputed with the same formula used during placement, so the drawn height matches
            // the column offsets.
            val height = scaledHeight(bitmap, MAX_CELL_SIZE)
            drawFit(canvas, bitmap, left, top, MAX_CELL_SIZE, height, paint)
        }
        return output
    }

    private fun drawFit(
        canvas: Canvas,
        bitmap: Bitmap,
        left: Int,
        top: Int,
        areaWidth: Int,
        areaHeight: Int,
        paint: Paint
    ) {
        // Uniform scale that fits the bitmap inside the area without cropping. Any leftover space
        // on one axis is split evenly on both sides.
        val scale = minOf(
            areaWidth.toFloat() / bitmap.width,
            areaHeight.toFloat() / bitmap.height
        )
        val drawWidth = bitmap.width * scale
        val drawHeight = bitmap.height * scale
        val drawLeft = left + (areaWidth - drawWidth) / 2f
        val drawTop = top + (areaHeight - drawHeight) / 2f
        // A null source rect draws the whole bitmap, stretched to the destination RectF.
        canvas.drawBitmap(bitmap, null, RectF(drawLeft, drawTop, drawLeft + drawWidth, drawTop + drawHeight), paint)
    }

    private fun scaledHeight(bitmap: Bitmap, targetWidth: Int): Int {
        // Height of the bitmap when scaled to targetWidth, rounded, with a minimum of 1 so no cell
        // collapses.
        return ((bitmap.height * targetWidth).toFloat() / bitmap.width).roundToInt()
            .coerceAtLeast(1)
    }

    /**
     * Bitmap filtering smooths the image when it is scaled down to the cell size.
     */
    private fun stitchPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun saveToTempShare(context: Context, bitmap: Bitmap): File? {
        return try {
            // The name carries the current time in milliseconds, so saves made at different
            // milliseconds produce separate files.
            val file = File(FileUtils.getTempShareDir(context), "stitch_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                it.flush()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            // Any I/O failure is reported only as a null return, after the stack trace is printed.
            null
        }
    }
}
