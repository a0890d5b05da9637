/*
 * Wraps an optional list of CourseClassicItemBean; kotlinx serializes it, and Parcelize generates
 * its Parcelable code.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CourseClassicDataBean(
    var classic: List<CourseClassicItemBean>? = null
) : Parcelable
