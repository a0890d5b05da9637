// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves: how the picker's screens load pictures. The stand-in picker shows none, so it never
// calls it; the app's engine is kept with the request.
package com.zhongjh.common.engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri)
    fun loadUriImage(context: Context, imageView: ImageView, path: String)
    fun loadDrawableImage(context: Context, imageView: ImageView, resourceId: Int)
    fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri)
    fun loadUrlImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, url: String)
    fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, path: String)
    fun supportAnimatedGif(): Boolean
    fun pauseRequests(context: Context)
    fun resumeRequests(context: Context)
}
