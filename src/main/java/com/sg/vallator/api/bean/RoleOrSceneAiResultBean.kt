/*
 * Five nullable fields, decodable with kotlinx.serialization and Parcelable; each defaults to
 * null, so absent keys decode without error.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RoleOrSceneAiResultBean(
    val asset_type: Int? = null,
    val ratio: String? = null,
    val preview_url: String? = null,
    val confirm_url: String? = null,
    val expire_time: Long? = null
) : Parcelable
