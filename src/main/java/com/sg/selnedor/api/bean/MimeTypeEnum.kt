/*
 * Parcelable enum telling image from video; image is the bean default.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MimeTypeEnum : Parcelable {
    TYPE_IMAGE,
    TYPE_VIDEO

}
