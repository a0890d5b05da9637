/*
 * Starts the image preview, video and web pages through TheRouter by their route URLs, passing
 * each page's inputs as named extras, and looks up a BrinelorProviderApi service. Each navigate
 * function returns without navigating when the context is null, and for video and web also when
 * the URL is null. Each starts its page in a new task, so a context that is not an activity can be
 * used.
 */
package com.sg.brinelor.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback

const val ROUTE_PATH_WEB = "https://sg/web"

const val ROUTE_PATH_BRINELOR_VIDEO = "https://sg/brinelorVideo"

const val ROUTE_PATH_IMAGE_PREVIEW = "https://sg/imagepreview"

@JvmOverloads
fun navigateToBrinelorImagePage(
    context: Context?,
    position: Int = 0,
    imageUriList: List<Uri>?,
    imageUrlList: List<String>?,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_IMAGE_PREVIEW)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withInt("position", position)
            .apply {
                // A null list is left out of the extras, so the receiving page keeps its own
                // default for that field.
                imageUriList?.let { withObject("imageUriList", it) }
                imageUrlList?.let { withObject("imageUrlList", it) }
            }
            .navigation(context, callback)
    }
}

@JvmOverloads
fun navigateToBrinelorVideoPage(
    context: Context?,
    videoUrl: String?,
    callback: NavigationCallback? = null
) {
    if (context == null || videoUrl == null) return
    TheRouter.build(ROUTE_PATH_BRINELOR_VIDEO)
        .withString("videoUrl", videoUrl)
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .navigation(context, callback)
}

@JvmOverloads
fun navigateToBrinelorWebPage(
    context: Context?,
    title: String?,
    url: String?,
    callback: NavigationCallback? = null
) {
    if (context == null || url == null) return
    // The title may be null; only the context and the url are required to navigate.
    TheRouter.build(ROUTE_PATH_WEB)
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .withString("title", title)
        .withString("url", url)
        .withFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .withFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        .navigation(context, callback)
}


/**
 * Returns null when no BrinelorProviderApi is available.
 */
fun getBrinelorProviderApi(): BrinelorProviderApi? = TheRouter.get(BrinelorProviderApi::class.java)
