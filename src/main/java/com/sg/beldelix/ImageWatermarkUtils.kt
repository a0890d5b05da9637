/*
 * Draws a semi-transparent text label onto a mutable copy of a bitmap, and can apply that label to
 * an image file, writing the result to a new file. addWatermarkToFile decodes the file and hands
 * the bitmap to addTextWatermark. addTextWatermark sizes the text from the image's shorter side,
 * measures it, and asks calculatePosition where to draw. The file path always uses the default
 * BOTTOM_START position. The output is PNG when the source extension is png and JPEG otherwise.
 */
package com.sg.beldelix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import java.io.File
import java.io.FileOutputStream

object ImageWatermarkUtils {
    enum class WatermarkPosition {
        BOTTOM_START, BOTTOM_END, TOP_START, TOP_END, CENTER
    }

    fun addTextWatermark(
        bitmap: Bitmap,
        watermarkText: String,
        position: WatermarkPosition = WatermarkPosition.BOTTOM_START
    ): Bitmap {
        // Copying leaves the caller's bitmap untouched, and the true flag makes the copy mutable,
        // which Canvas needs in order to draw on it.
        val watermarkBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(watermarkBitmap)

        // Text size is 4% of the shorter side, so a 1000x800 image gets 32px text.
        val textSize = Math.min(watermarkBitmap.width, watermarkBitmap.height) * 0.04f
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // White at alpha 160 of 255, about 63% opaque; the dark shadow keeps the text readable
            // on light areas.
            color = Color.argb(160, 255, 255, 255)
            strokeWidth = 1f
            this.textSize = textSize
            setShadowLayer(3f, 1f, 1f, Color.argb(128, 0, 0, 0))
        }

        // The measured width and height are needed only by the end-aligned, top and centered cases
        // in calculatePosition.
        val textBounds = Rect().also {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length, it)
        }

        val padding = 16f
        val (x, y) = calculatePosition(
            watermarkBitmap.width,
            watermarkBitmap.height,
            textBounds.width(),
            textBounds.height(),
            position,
            padding
        )

        canvas.drawText(watermarkText, x, y, textPaint)
        return watermarkBitmap
    }

    /**
     * Returns x as the text's left edge and y as its baseline, as drawText expects. With a
     * 1000x800 bitmap, 200x30 text and padding 16, BOTTOM_END gives (784, 784) and CENTER gives
     * (400, 415). Bottom cases put the baseline padding above the edge, so descenders can reach
     * below it, while top cases add textHeight so the glyphs sit below the top padding.
     */
    private fun calculatePosition(
        bitmapWidth: Int,
        bitmapHeight: Int,
        textWidth: Int,
        textHeight: Int,
        position: WatermarkPosition,
        padding: Float
    ): Pair<Float, Float> {
        return when (position) {
            WatermarkPosition.BOTTOM_START -> Pair(
                padding,
                bitmapHeight - padding
            )

            WatermarkPosition.BOTTOM_END -> Pair(
                bitmapWidth - textWidth - padding,
                bitmapHeight - padding
            )

            WatermarkPosition.TOP_START -> Pair(
                padding,
                textHeight + padding
            )

            WatermarkPosition.TOP_END -> Pair(
                bitmapWidth - textWidth - padding,
                textHeight + padding
            )

            WatermarkPosition.CENTER -> Pair(
                (bitmapWidth - textWidth) / 2f,
                (bitmapHeight + textHeight) / 2f
            )
        }
    }


    /**
     * Any decode failure or thrown exception yields null; the exception is printed, not rethrown.
     */
    fun addWatermarkToFile(
        context: Context,
        file: File,
        watermarkText: String,
        quality: Int = 100
    ): File? {
        return try {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888

            }
            val originalBitmap =
                BitmapFactory.decodeFile(file.absolutePath, options) ?: return null

            val watermarkedBitmap = addTextWatermark(originalBitmap, watermarkText)

            // A file with no extension is written as .jpg and encoded as JPEG.
            val extension = file.extension.ifEmpty { "jpg" }
            // For example, photo.png becomes photo_wm.png in the share directory, and an existing
            // file of that name is overwritten.
            val outputFile = File(
                FileUtils.getTempShareDir(context),
                "${file.nameWithoutExtension}_wm.$extension"
            )

            FileOutputStream(outputFile).use { out ->
                val format = if (extension.equals("png", ignoreCase = true)) {
                    Bitmap.CompressFormat.PNG
                } else {
                    Bitmap.CompressFormat.JPEG
                }
                // Android ignores the quality value for PNG, so it affects JPEG output only.
                watermarkedBitmap.compress(format, quality, out)
                out.flush()
            }
            // Neither bitmap is used after this point; only the written file is returned.
            originalBitmap.recycle()
            watermarkedBitmap.recycle()

            outputFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
