/*
 * Wraps one optional AssetItemBean; a missing asset key decodes to null.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RoleOrSceneResultBean(
    val asset: AssetItemBean? = null
) : Parcelable
