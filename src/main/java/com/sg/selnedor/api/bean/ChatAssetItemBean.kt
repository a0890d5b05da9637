/*
 * Describes one chat asset decoded from JSON; every field defaults to null, so a missing key still
 * decodes, and the bean can be passed as a Parcelable.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class  ChatAssetItemBean (

    val forbidden_changes: List<String>? = null,
    val gen: Boolean? = null,
    val must_inherit: Boolean? = null,
    val name: String? = null,
    val purpose: String? = null,
    val  url: String? = null
): Parcelable
