/*
 * Adapts the ImageEngine interface to Coil. Every load method sets CENTER_CROP on the target view,
 * builds an ImageRequest from the given Uri, path, URL or resource id, and enqueues it on the
 * app-wide singleton loader. That loader fetches in the background and writes the result into the
 * ImageView. The loader and the request builder both take the view's own context, so the context
 * argument is not read.
 */
package com.sg.brisarex.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import com.zhongjh.common.engine.ImageEngine

/**
 * 使用Coil
 */
class CoilEngine : ImageEngine {
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        // The scale type is set on the view before the request is queued, so it applies to
        // whatever drawable the request later places in it.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .apply {
                // A size is set only when both dimensions are positive. Zero or a negative value
                // in either one, such as (200, 0), leaves Coil's default sizing in place.
                if (resizeX > 0 && resizeY > 0) {
                    size(resizeX, resizeY) // 设置目标尺寸
                }
            }
            .build()
        // enqueue returns without waiting; the decoded image is set on the view when the load
        // completes.
        imageLoader.enqueue(request)
    }

    /**
     * Follows the same flow as loadImage, but with a string path and no explicit size.
     */
    override fun loadUriImage(context: Context, imageView: ImageView, path: String) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(path)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }

    override fun loadDrawableImage(
        context: Context,
        imageView: ImageView,
        resourceId: Int
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageLoader = SingletonImageLoader.get(imageView.context)
        // The resource id is passed as an Int, which Coil treats as an Android resource reference.
        val request = ImageRequest.Builder(imageView.context)
            .data(resourceId)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Builds the same request as loadImage. Nothing here picks a GIF decoder, so animation depends
     * on how the singleton loader is set up.
     */
    override fun loadGifImage(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        uri: Uri
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .apply {
                if (resizeX > 0 && resizeY > 0) {
                    size(resizeX, resizeY) // 设置目标尺寸
                }
            }
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Same request shape as loadImage, with the URL string as the data source.
     */
    override fun loadUrlImage(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        url: String
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .apply {
                if (resizeX > 0 && resizeY > 0) {
                    size(resizeX, resizeY) // 设置目标尺寸
                }
            }
            .build()
        imageLoader.enqueue(request)
    }

    override fun loadThumbnail(
        context: Context,
        resize: Int,
        placeholder: Drawable,
        imageView: ImageView,
        path: String
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(path)
            .target(imageView)
            .apply {
                // The given drawable is shown in the view until the image at path has loaded.
                placeholder(placeholder)
            }
            .build()
        imageLoader.enqueue(request)
    }

    override fun supportAnimatedGif() = true

    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
