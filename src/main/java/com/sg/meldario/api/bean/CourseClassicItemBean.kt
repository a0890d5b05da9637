package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 课程分类（精品课 classic）
 */
@Serializable
@Parcelize
data class CourseClassicItemBean(
    val classicId: Int? = null,
    val name: String? = null
) : Parcelable
