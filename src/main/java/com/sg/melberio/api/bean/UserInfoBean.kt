/*
 * Holds a user account record decoded from JSON by kotlinx.serialization, with SerialName mapping
 * snake_case keys to properties; being Parcelable, it can pass between Android components in
 * Intents or Bundles.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null, except
 * userSegmentId, which becomes 1; the nested myself value requires PersonalInfoBean to be
 * serializable and parcelable too.
 */
@Parcelize
@Serializable
data class UserInfoBean(
    var avatar: String? = null,
    @SerialName("account_id")
    val accountId: String? = null,
    @SerialName("account_auto_id")
    val accountAutoId: Long? = null,

    var nickname: String? = null,
    val gender: Int? = null,
    @SerialName("create_time")
    val createTime: Long? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    @SerialName("phone_binding_time")
    val phoneBindingTime: Long? = null,
    @SerialName("token_expire")
    val tokenExpire: Int? = null,
    @SerialName("is_newbie")
    val isNew: Boolean? = null,
    @SerialName("aes_key")
    val aesKey: String? = null,
    @SerialName("account_type")
    val accountType: Int? = null,
    @SerialName("user_segment_id")
    val userSegmentId: Int = 1,

    // 扩展信息
    var myself: PersonalInfoBean? = null
) : Parcelable
