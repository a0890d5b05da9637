/*
 * Holds one video example entry that can be read from JSON and passed between Android components.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode without error.
 */
@Serializable
@Parcelize
data class VideoExampleItemBean(

    val id: String? = null,

    val name: String? = null,

    @SerialName("sort_index")
    val sortIndex: Int? = null
) : Parcelable
