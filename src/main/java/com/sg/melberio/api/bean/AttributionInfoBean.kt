/*
 * Holds an ad-channel attribution result, decoded from the JSON keys ad_channel and is_attributed.
 * Absent keys default to null and false.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AttributionInfoBean(
    @SerialName("ad_channel") val adChannel: String? = null,
    @SerialName("is_attributed") val isAttributed: Boolean = false,
) : Parcelable
