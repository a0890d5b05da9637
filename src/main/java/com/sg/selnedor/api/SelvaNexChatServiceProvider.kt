package com.sg.selnedor.api

import android.content.Context
import android.content.Intent
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback

const val ROUTE_PATH_AI_VIDEO_CHAT = "https://sg/aiVideoChat"

/**
 * May be null when no implementation is registered with TheRouter.
 */
val selvaNexChatProviderApi: SelvaNexChatProviderApi?
    get() = TheRouter.get(SelvaNexChatProviderApi::class.java)

/**
 * 跳转到AI视频对话页，videoExample 为选中的灵感（可为空）；动画只在两个都给出时生效
 */
@JvmOverloads
fun navigateToAIVideoChat(
    context: Context?,
    videoExample: VideoExampleItemBean? = null,
    inAnimId: Int? = null,
    outAnimId: Int? = null,
    callback: NavigationCallback? = null
) {
    context ?: return
    val navigator = TheRouter.build(ROUTE_PATH_AI_VIDEO_CHAT).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    videoExample?.let { navigator.withParcelable("videoExample", it) }
    if (inAnimId != null && outAnimId != null) {
        navigator.withInAnimation(inAnimId).withOutAnimation(outAnimId)
    }
    navigator.navigation(context, callback)
}
