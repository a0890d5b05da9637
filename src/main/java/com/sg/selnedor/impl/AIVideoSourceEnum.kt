package com.sg.selnedor.impl

/**
 * AI视频页面来源类型枚举
 */
enum class AIVideoSourceEnum {
    /**
     * 从AI视频聊天页面进入
     */
    AI_VIDEO_CHAT,
    
    /**
     * 从同款视频创作跳转过来
     */
    SAME_VIDEO_CREATE,
    
    /**
     * 从聊天历史记录跳转过来
     */
    CHAT_HISTORY_RECORD
}
