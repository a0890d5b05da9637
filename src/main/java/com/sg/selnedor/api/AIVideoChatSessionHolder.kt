package com.sg.selnedor.api

/**
 * 当前 AI 视频对话的会话 id（req_id），首页据此判断点击的会话是否就是正在进行的会话
 */
object AIVideoChatSessionHolder {
    var currentReqId: String? = null
}
