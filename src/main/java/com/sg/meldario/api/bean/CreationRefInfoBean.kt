/*
 * Holds optional video and image string lists, decoded from JSON and parcelable; each stays null
 * when its key is absent.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreationRefInfoBean(
    val video: List<String>? = null,
    val image: List<String>? = null
) : Parcelable
