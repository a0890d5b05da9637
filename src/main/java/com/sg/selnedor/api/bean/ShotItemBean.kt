/*
 * Holds a named item's content with mutable completed and loading flags, passable between Android
 * components as a Parcelable and serializable with kotlinx.serialization.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize writes every primary constructor property, so both flags carry across a parcel along
 * with name and content.
 */
@Parcelize
@Serializable
data class ShotItemBean(
    val name: String? = null,
    val content: String? = null,
    var isCompleted: Boolean = false,
    var isLoading: Boolean = false,
) : Parcelable
