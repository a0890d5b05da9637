/*
 * Parcelable holder for one mutable path string, empty by default.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureBean(
    var path: String = ""
) : Parcelable
