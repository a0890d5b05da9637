package com.sg.meldario.api.bean

import kotlinx.serialization.Serializable

/**
 * 某分类下的课程列表
 */
@Serializable
data class CourseListDataBean(
    val tutorial: List<CourseItemBean>? = null
)
