/*
 * Relative request paths, kept as compile-time constants, for the home story-creation lists,
 * classic courses, liked videos, deleting the last viewed video and video reports.
 */
package com.sg.meldario.impl.api

object MainApi {
    /**故事创作经典列表*/
    const val CREATION_CLASSIC_LIST_API = "animation/aimodel/api/v1/capacity/homepage_video_category/query"

    /**故事创作列表*/
    const val CREATION_LIST_API = "animation/aimodel/api/v1/capacity/homepage_video/query"

    /**课程经典*/
    const val COURSE_CLASSIC_LIST_API = "animation/applet/api/v1/rarebook/tutorial/classic/list"

    const val LIKE_VIDEO_LIST_API = "animation/aimodel/api/v1/capacity/like_video"

    /**删除上一次视频*/
    const val DELETE_LAST_VIDEO_API = "animation/aimodel/api/v1/capacity/view/del"

    /**添加故事视频举报记录*/
    const val REPORT_VIDEO_API = "animation/aimodel/api/v1/capacity/view/report"

    /**举报*/
    const val REPORT_API = "animation/aimodel/api/v1/capacity/video/report"
}
