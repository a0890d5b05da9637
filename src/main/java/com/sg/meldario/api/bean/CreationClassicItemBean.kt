/*
 * Data holder decoded with kotlinx.serialization and passed between Android components as a
 * Parcelable.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys still decode.
 */
@Serializable
@Parcelize
data class CreationClassicItemBean(
    val id: Int = 0,
    val name: String? = null,
    @SerialName("sort_index")
    val sortIndex: Int? = null,
    var category_type: Int? = null
) : Parcelable
