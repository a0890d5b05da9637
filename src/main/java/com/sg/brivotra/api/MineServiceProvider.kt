/*
 * Defines the route paths and screen-type values for the settings and refund-rules pages, fetches
 * the MineProviderApi service from TheRouter, and offers two navigation helpers. Each helper
 * builds a TheRouter request for its path, adds FLAG_ACTIVITY_NEW_TASK and navigates with the
 * given context and optional callback, doing nothing when the context is null. The settings helper
 * also passes screenType as the "screen_type" extra, so callers pick the sub-page with a
 * SCREEN_TYPE constant.
 */
package com.sg.brivotra.api

import android.content.Context
import android.content.Intent
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback

// ---------------------------------------------------------------------------
// 页面路由 Path Key 常量
// ---------------------------------------------------------------------------

/** 设置主页面 */
const val ROUTE_PATH_SETTING = "https://sg/setting"

/** 退款规则页面 */
const val ROUTE_PATH_REFUND_RULES = "https://sg/RefundRules"

/** 用于 [ROUTE_PATH_SETTING] 的 screen_type extra，取值见下方常量 */
const val SCREEN_TYPE_SETTING = "setting"
/**
 * These values go into the screen_type extra unchanged, and navigateToSettingsPage accepts any
 * String, so nothing here limits callers to them.
 */
const val SCREEN_TYPE_EDIT_NICKNAME = "edit_nickname"
const val SCREEN_TYPE_TEXT_SIZE = "text_size"
const val SCREEN_TYPE_SOUND = "sound"
const val SCREEN_TYPE_FEEDBACK = "feedback"
const val SCREEN_TYPE_ABOUT_US = "about_us"
const val SCREEN_TYPE_VERSION_INFO = "version_info"
const val SCREEN_TYPE_VIP_SUB_MANAGE = "vip_sub_manage"
const val SCREEN_TYPE_SITE_MSG = "site_msg"


// ---------------------------------------------------------------------------
// Public extension functions — 外部模块调用
// ---------------------------------------------------------------------------

fun getMineProviderApi(): MineProviderApi? = TheRouter.get(MineProviderApi::class.java)

/**
 * 跳转到设置页面，screenType 指定要打开的子页面；context 为 null 时不跳转
 */
@JvmOverloads
fun navigateToSettingsPage(
    context: Context?,
    screenType: String,
    callback: NavigationCallback? = null
) {
    // A null context does nothing, and the callback is never invoked.
    if (context != null) {
        // FLAG_ACTIVITY_NEW_TASK is always set, so the launch also works when the given context is
        // not an Activity.
        TheRouter.build(ROUTE_PATH_SETTING)
            .withString("screen_type", screenType)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context, callback)
    }
}

/**
 * 跳转到退款规则页面；context 为 null 时不跳转
 */
@JvmOverloads
fun navigateToRefundRulesPage(context: Context?, callback: NavigationCallback? = null) {
    if (context != null) {
        TheRouter.build(ROUTE_PATH_REFUND_RULES)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context, callback)
    }
}
