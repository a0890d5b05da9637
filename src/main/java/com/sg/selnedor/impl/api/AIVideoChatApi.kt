/*
 * Holds the relative request paths for the AI video feature as compile-time constants, so every
 * caller uses the same spelling of each endpoint. Every path starts with the same
 * animation/aimodel/api/v1/capacity prefix. Because these are const val, their values are inlined
 * into callers at compile time.
 */
package com.sg.selnedor.impl.api

object AIVideoChatApi {
    const val QUERY_AI_MODEL_LIST_API = "animation/aimodel/api/v1/capacity/video_generation_model/query"
    const val VIDEO_DOWNLOAD_API = "animation/aimodel/api/v1/capacity/query_export_video"
    const val DELETE_VIDEO_API = "animation/aimodel/api/v1/capacity/del_video"//删除视频
    const val DELETE_PUBLISH_VIDEO_API = "animation/aimodel/api/v1/capacity/my_publish/del"//删除已发布视频
    const val AI_VIDEO_EXAMPLE_LIST_API = "animation/aimodel/api/v1/capacity/newbie_guide/inspirations"//AI视频示例列表
    const val PANEL_MIND_OPTIMIZE_API = "animation/aimodel/api/v1/capacity/panel_mind_optimize"//镜头规划
    const val PANEL_MIND_CHAT_HISTORY_DEL_API = "animation/aimodel/api/v1/capacity/panel_mind_chat_history_del"//删除镜头规划
    const val EXPORT_VIDEO_API = "animation/aimodel/api/v1/capacity/export_video"//导出视频
    const val PUBLISH_VIDEO_API = "animation/aimodel/api/v1/capacity/publish_video"//公开视频
    const val VIDEO_TEMPORARY_UPLOAD_POLICY_API = "animation/aimodel/api/v1/capacity/video/temporary/upload_policy"//AI视频上传临时文件
}
