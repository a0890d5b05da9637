package com.sg.meldario.api.bean

import kotlinx.serialization.Serializable

/**
 * 课程：标题与视频地址
 */
@Serializable
data class CourseItemBean(
    val id: Int? = null,
    val title: String? = null,
    val url: String? = null
)
