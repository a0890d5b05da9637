/*
 * Carries one role style entry that kotlinx can serialize and that Android can pass as a
 * Parcelable; every field defaults to null.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AiGenerateRoleStyleBean(
    val id: Int? = null,
    val cover: String? = null,
    val title: String? = null,
    val content: String? = null
) : Parcelable
