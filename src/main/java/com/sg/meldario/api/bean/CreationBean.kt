/*
 * Holds an optional total count and item list that kotlinx.serialization can decode and Android
 * can pass as a Parcelable.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreationBean(
    val total: Int? = null, val list: List<CreationItemBean>? = null
) : Parcelable
