/*
 * Pairs a mutable Int drawableId with a title, made Parcelable through Parcelize.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideshowBean(
    var drawableId : Int,
    val  title : String
) : Parcelable
