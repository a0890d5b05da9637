/*
 * Wraps TheRouter navigation to five route paths and the lookup of the HomeProviderApi service.
 * Each navigate function does nothing when the context is null. Otherwise it builds a request for
 * its path, adds flags and extras, and then calls navigation with the optional callback. With
 * @JvmOverloads, Java callers get overloads that leave out the trailing defaulted parameters, such
 * as intoType, mainPosition, the animation ids and the callback.
 */
package com.sg.meldario.api

import android.content.Context
import android.content.Intent
import com.sg.meldario.api.bean.CreationClassicItemBean
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.IntoMainType
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import kotlin.jvm.JvmOverloads

/**
 * 目标页面路由地址
 */
const val ROUTE_PATH_HOME = "https://sg/home"
const val ROUTE_PATH_COURSE_LIST = "https://sg/courseList"
const val ROUTE_PATH_VIDEO_DESC = "https://sg/videoDesc"
const val ROUTE_PATH_VIDEO_FEEDBACK = "https://sg/videoFeedBack"
const val ROUTE_PATH_VIDEO_SEARCH = "https://sg/videoSearch"

/**
 * 跳转至首页
 * @param context 上下文
 * @param callback 跳转回调
 */
@JvmOverloads
fun navigateToMainPage(
    context: Context?,
    intoType: String = IntoMainType.DEFAULT_INTO,
    mainPosition: Int = -1,
    inAnimId: Int? = null,
    outAnimId: Int? = null,
    callback: NavigationCallback? = null
) {
    context?.let {
        // Two flags are combined here. NEW_TASK lets the start succeed from a non-Activity
        // context. REORDER_TO_FRONT brings an existing instance of the target activity forward
        // instead of stacking a new copy.
        val navigation: Navigator = TheRouter.build(ROUTE_PATH_HOME)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .withString("intoType", intoType)
            .withInt("mainPosition", mainPosition)
        // Animation extras are added only when both ids are given, so a call that passes only one
        // of them is handled as if neither had been passed.
        if (inAnimId != null && outAnimId != null) {
            navigation.withInt("therouter_intent_animation_in", inAnimId)
            navigation.withInt("therouter_intent_animation_out", outAnimId)
        }
        navigation.navigation(context, callback)
    }
}

@JvmOverloads
fun navigateToCourseListPage(
    context: Context?,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_COURSE_LIST)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context, callback)
    }
}

@JvmOverloads
fun navigateToVideoDescPage(
    context: Context?,
    currCreationClassicBean: CreationClassicItemBean,
    currCreationItemBean: CreationItemBean,
    creationItemBeanList: List<CreationItemBean>?,
    currPage: Int,
    callback: NavigationCallback? = null
) {
    context?.let {
        val navigation: Navigator = TheRouter.build(ROUTE_PATH_VIDEO_DESC)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withObject("currCreationItemBean", currCreationItemBean)
            .withObject("currCreationClassicBean", currCreationClassicBean)
            .withInt("currPage", currPage)
        // When the list is null no extra is written under this key, while the other extras are
        // always attached.
        creationItemBeanList?.let {
            navigation.withObject("creationItemBeanList", it)
        }
        navigation.navigation(context, callback)
    }
}

@JvmOverloads
fun navigateToVideoFeedBackPage(
    context: Context?,
    currCreationItemBean: CreationItemBean,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_VIDEO_FEEDBACK)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withObject("currCreationItemBean", currCreationItemBean)
            .navigation(context, callback)
    }
}

@JvmOverloads
fun navigateToVideoSearchPage(
    context: Context?,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_VIDEO_SEARCH)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(context, callback)
    }
}

/**
 * 获取 HomeProvider 的服务实例
 */
fun getHomeProvider(): HomeProviderApi? {
    // The return type is nullable, so every caller has to handle the case where no service
    // instance comes back.
    return TheRouter.get(HomeProviderApi::class.java)
}
