/*
 * Profile fields, all null by default, usable with kotlinx.serialization and as an Android
 * Parcelable.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PersonalInfoBean(
    val avatar: String? = null,
    val nickname: String? = null,
    var gender: Int? = null,
    var birthday: String? = null,
) : Parcelable
