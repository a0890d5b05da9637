package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [消息内容Java bean类]
 */
@Parcelize
data class MessageRootBean(
    var id: String = "${System.currentTimeMillis()}",
    // 消息的 id，默认为创建时的时间戳
    var data: String? = null,
    // 消息的内容
    var status: String? = null,
    // 消息的状态
    var cost: String? = null,
    // 消息花费的时间
    var opening_line: String? = null,
    var execution_expires_after: Long? = null,
    var msg: String? = null,
    var error: String? = null,
    var questions: List<QuestionBean>? = null,
    val role_assets: List<ChatAssetItemBean>? = null,
    val storyboard_assets: List<ChatAssetItemBean>? = null,
    val scene_assets: List<ChatAssetItemBean>? = null,
    var scripts: List<OptionItemBean>? = null,
    var roles: List<OptionItemBean>? = null,
    var rule: OptionItemBean? = null,
    var shots: List<ShotItemBean>? = null,
    var video_url: String? = null,
    var video_id: String? = null,
    var video_name: String? = null,
    var shot_content: String? = null,
    var create_at: Long? = null,

    var videoCreateTime: Long = 0,
    // 视频创建到本地的时间

    var exportPath: String? = null,
    // 视频导出到本地的路径

    var notSatisfiedItemBean: NotSatisfiedItemBean? = null,

    var isFromUser: Boolean = false,

    var isThinking: Boolean = false,

    var isThinkInterrupted: Boolean = false,// 思考中是否被 停止

    var thinkingContent: String? = null,

    var isRunning: Boolean = false,

    var isRunInterrupted: Boolean = false,// 渲染中是否被 停止

    var runningContent: String? = null,

    var chooseResult: ChooseResultBean? = null,

    var thinkError: String? = null,

    var runningError: String? = null,

    var isChoosed: Boolean = false,
    // 是否已选中

    var isReGenerateShow: Boolean = false,
    // 是否显示 重新生成按钮

    var images: List<MessagePictureBean>? = null,
    // 消息附带的图片

    var spacing: Boolean = true,
    // 是否有聊天消息的 item 的间隙，消息之间的空格

    var clickable: Boolean = true,
    // item 是否可点击

    var streamId: String? = null,

    var done: Boolean = false,
    // 本条回复已结束（出错或完成）

    var completionTime: Long = 0,
    // 视频开始生成的时刻（elapsedRealtime）

    var isAnimationPlayed: Boolean = false
    // 逐字动画是否已播放
) : Parcelable
