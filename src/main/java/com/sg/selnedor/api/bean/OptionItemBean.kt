/*
 * Option entry that is both Parcelable and kotlinx serializable; every field is nullable, defaults
 * to null, and only content is mutable.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OptionItemBean(
    val name: String? = null ,
    val title: String? = null,
    var content: String? = null ,

): Parcelable
