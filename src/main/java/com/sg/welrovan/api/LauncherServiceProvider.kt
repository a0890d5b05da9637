/*
 * Looks up the launcher provider service and builds TheRouter navigations to the launcher, guide
 * and hot-start splash ad routes. Each helper starts from a route constant, adds Intent flags and
 * navigates with the given context and optional callback.
 */
package com.sg.welrovan.api

import android.content.Context
import android.content.Intent
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback

/**
 * Looked up through TheRouter on every read rather than cached; the result is nullable, so callers
 * must handle its absence.
 */
val launcherProvider: LauncherProviderApi?
    get() = TheRouter.get(LauncherProviderApi::class.java)

const val ROUTE_PATH_LAUNCHER = "https://sg/launcher"

const val ROUTE_PATH_GUIDE = "https://sg/guide"

const val ROUTE_PATH_SPLASH_HOT = "https://sg/SplashHot"

@JvmOverloads
fun navigateToLauncherPage(
    context: Context?,
    navigationCallback: NavigationCallback? = null
) {
    // A null context makes this a silent no-op: nothing is navigated and the callback is never
    // invoked.
    context?.let {
        val flagActivitySingleTop = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val flagActivityNewTask = Intent.FLAG_ACTIVITY_NEW_TASK
        TheRouter
            .build(ROUTE_PATH_LAUNCHER)
            .withFlags(flagActivityNewTask)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            .withFlags(flagActivitySingleTop or flagActivityNewTask)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            .navigation(context, navigationCallback)
    }
}

@JvmOverloads
fun navigateToGuidePage(context: Context, navigationCallback: NavigationCallback? = null) {
    TheRouter.build(ROUTE_PATH_GUIDE).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context, navigationCallback)
}

/**
 * 跳转到启动详情热启动广告页
 * @param context Context 上下文
 * @param splashAdId String 广告ID
 * @param navigationCallback NavigationCallback? 跳转回调
 */
@JvmOverloads
fun navigateToSplashHotAdPage(context: Context, splashAdId: String, navigationCallback: NavigationCallback? = null) {
    // The ad id is passed as the "splashAdId" string extra, so the target page must read it under
    // that exact key.
    TheRouter.build(ROUTE_PATH_SPLASH_HOT).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .withString("splashAdId", splashAdId)
        .navigation(context, navigationCallback)
}
