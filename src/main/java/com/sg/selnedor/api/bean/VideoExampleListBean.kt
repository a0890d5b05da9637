/*
 * Wraps a nullable list of video example entries; a missing list decodes to null.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VideoExampleListBean(
    val list: List<VideoExampleItemBean>? = null
) : Parcelable
