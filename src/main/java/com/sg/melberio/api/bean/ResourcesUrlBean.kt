/*
 * Carries two optional string lists, images and videos, decodable via kotlinx.serialization and
 * passable as an Android Parcelable.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so JSON missing either key decodes it as null, not empty.
 */
@Serializable
@Parcelize
data class ResourcesUrlBean(
    val images: MutableList<String>? = null,
    val videos: MutableList<String>? = null
) : Parcelable
