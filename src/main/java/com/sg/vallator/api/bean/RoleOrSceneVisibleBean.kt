/*
 * Holds an id and a name, and can travel between Android components as a Parcelable or be encoded
 * and decoded with kotlinx.serialization.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RoleOrSceneVisibleBean(
    val id: Int,
    val name: String
) : Parcelable
