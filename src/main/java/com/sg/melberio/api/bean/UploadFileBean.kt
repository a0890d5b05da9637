/*
 * Serializable for JSON and Parcelable for Android bundles; both fields default to null when a key
 * is missing.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UploadFileBean(
    val expire: Int? = null,
    val resources: ResourcesUrlBean? = null
) : Parcelable
