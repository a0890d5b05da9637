package com.sg.selnedor.api

import android.content.Context
import android.content.Intent
import com.sg.selnedor.api.bean.MessagePictureBean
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
    // One live chat: REORDER_TO_FRONT brings a running chat forward (onNewIntent) and keeps the home page under it.
    val navigator = TheRouter.build(ROUTE_PATH_AI_VIDEO_CHAT)
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    videoExample?.let { navigator.withParcelable("videoExample", it) }
    if (inAnimId != null && outAnimId != null) {
        navigator.withInAnimation(inAnimId).withOutAnimation(outAnimId)
    }
    navigator.navigation(context, callback)
}

const val ROUTE_PATH_SAME_VIDEO_CREATE = "https://sg/sameVideoCreate"
const val ROUTE_PATH_VIDEO_HISTORY_RECORD_CHAT = "https://sg/videoHistoryRecordChat"
const val ROUTE_PATH_AI_VIDEO_MEDIA = "https://sg/aiVideoMedia"
const val ROUTE_PATH_PUBLISH_VIDEO = "https://sg/publishVideo"

/**
 * 同款创作：带着原视频、参考图和编辑好的内容进入对话
 */
@JvmOverloads
fun navigateToSameVideoCreate(
    context: Context?,
    videoId: String,
    videoUrl: String,
    fileList: List<MessagePictureBean>?,
    editContent: String?,
    callback: NavigationCallback? = null
) {
    context ?: return
    val navigator = TheRouter.build(ROUTE_PATH_SAME_VIDEO_CREATE).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .withString("videoId", videoId)
        .withString("videoUrl", videoUrl)
        .withString("editContent", editContent)
    fileList?.let { navigator.withObject("fileList", it) }
    navigator.navigation(context, callback)
}

/** 打开一条历史会话 */
@JvmOverloads
fun navigateToVideoHistoryRecordChat(context: Context?, reqId: String, callback: NavigationCallback? = null) {
    context ?: return
    TheRouter.build(ROUTE_PATH_VIDEO_HISTORY_RECORD_CHAT).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .withString("reqIdHistory", reqId)
        .navigation(context, callback)
}

/** 视频详情页：播放、下载、分享、发布 */
@JvmOverloads
fun navigateToAIVideoMediaPage(context: Context?, videoId: String, callback: NavigationCallback? = null) {
    context ?: return
    TheRouter.build(ROUTE_PATH_AI_VIDEO_MEDIA).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .withString("videoId", videoId)
        .navigation(context, callback)
}

/** 发布视频页 */
@JvmOverloads
fun navigateToPublishVideo(
    context: Context?,
    videoId: String,
    videoUrl: String,
    videoName: String? = null,
    callback: NavigationCallback? = null
) {
    context ?: return
    TheRouter.build(ROUTE_PATH_PUBLISH_VIDEO).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .withString("videoId", videoId)
        .withString("videoUrl", videoUrl)
        .withString("videoName", videoName)
        .navigation(context, callback)
}
