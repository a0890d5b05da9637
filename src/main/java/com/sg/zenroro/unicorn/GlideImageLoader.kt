/*
 * Supplies bitmaps to the Unicorn SDK through Coil's shared image loader, both asynchronously and
 * as a blocking read. Both paths request a software bitmap at the given size, falling back to 100
 * pixels for a missing dimension. Both convert the result to a Bitmap at that same size.
 */
package com.sg.zenroro.unicorn

import android.content.Context
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.executeBlocking
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.toBitmap
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.sg.beldelix.Logger

class GlideImageLoader(val context: Context) : UnicornImageLoader {
    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
        // A width of 0 or below becomes 100, so a request for 0 x 300 loads at 100 x 300.
        val widthInt = if (width > 0) width else 100
        val heightInt = if (height > 0) height else 100

        val request = ImageRequest.Builder(context)
            .data(uri)
            .size(widthInt, heightInt)
            .allowHardware(false)
            .target(
                onSuccess = { result ->
                    val bitmap = result.toBitmap(widthInt, heightInt)
                    listener.onLoadComplete(bitmap)
                },
                onError = { result ->
                    Logger.error("Error: $result")
                }
            )
            .build()

        SingletonImageLoader.get(context).enqueue(request)
    }

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        val widthInt = if (width > 0) width else 100
        val heightInt = if (height > 0) height else 100
        var resultBitmap: Bitmap? = null
        val request = ImageRequest.Builder(context)
            .data(uri)
            .size(widthInt, heightInt)
            .crossfade(true)
            .allowHardware(false)
            // Only the memory and disk caches are read, so the caller never waits on the network;
            // a miss returns null and the picture comes through loadImage.
            .networkCachePolicy(CachePolicy.DISABLED)
            .target(
                onSuccess = { result ->
                    val bitmap = result.toBitmap(widthInt, heightInt)
                    resultBitmap = bitmap
                },
                onError = { result ->
                    Logger.error("Error: $result")
                }
            )
            .build()
        // executeBlocking runs the request on the calling thread, so the success callback has
        // already run when resultBitmap is returned; it stays null when the load fails.
        SingletonImageLoader.get(context).executeBlocking(request)
        return resultBitmap
    }
}
