/*
 * Wraps TheRouter navigation to the account pages and exposes lookup of the AccountProviderApi
 * service. Each helper builds a route from a path constant, adds NEW_TASK and SINGLE_TOP flags,
 * attaches any page extras and navigates. A null context skips everything. @JvmOverloads lets Java
 * callers omit the defaulted arguments.
 */
package com.sg.melberio.api

import android.content.Context
import android.content.Intent
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback

/**
 * The extras are stored under the keys isLauncher and syResult, so the login route's target must
 * read those exact names. A null result is still attached as an extra.
 */
@JvmOverloads
fun navigateToLoginPage(
    context: Context?,
    result: String?,
    isLauncher: Boolean,
    callback: NavigationCallback? = null
) {
    // A null context makes this a silent no-op: nothing is navigated and callback is never
    // invoked.
    context?.let {
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context such as an
        // Application. SINGLE_TOP stops a second copy of the page being stacked when it is already
        // on top.
        TheRouter.build(ROUTE_PATH_LOGIN)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withBoolean("isLauncher", isLauncher)
            .withString("syResult", result)
            .navigation(it, callback)
    }
}

/**
 * This uses the same flags and null-context rule as the login helper but attaches no extras. The
 * logout and user-info helpers follow the same pattern.
 */
@JvmOverloads
fun navigateToAccountSettingPage(
    context: Context?,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_ACCOUNT_SETTING)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(it, callback)
    }
}

@JvmOverloads
fun navigateToLogoutPage(
    context: Context?,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_LOGOUT)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(it, callback)
    }
}

/**
 * pageIndex defaults to 0 and is passed unchecked as an Int extra named pageIndex, so the target
 * page must handle out-of-range values.
 */
@JvmOverloads
fun navigateToTaskPointsCenterPage(
    context: Context?,
    pageIndex: Int = 0,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_TASK_POINTS_CENTER)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withInt("pageIndex", pageIndex)
            .navigation(it, callback)
    }
}

@JvmOverloads
fun navigateToUserInfoPage(
    context: Context?,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_USER_INFO)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(it, callback)
    }
}

/** 登录页面 */
const val ROUTE_PATH_LOGIN = "https://sg/login"

/** 账户设置页面 */
const val ROUTE_PATH_ACCOUNT_SETTING = "https://sg/accountSetting"

/** 登出 */
const val ROUTE_PATH_LOGOUT = "https://sg/logout"

/** 积分中心 */
const val ROUTE_PATH_TASK_POINTS_CENTER = "https://sg/taskPointsCenter"

/** 用户信息页面 */
const val ROUTE_PATH_USER_INFO = "https://sg/userInfo"
/**
 * The result is nullable, so callers must handle TheRouter supplying no AccountProviderApi
 * instance.
 */
fun getAccountProvider(): AccountProviderApi? {
    return TheRouter.get(AccountProviderApi::class.java)
}
