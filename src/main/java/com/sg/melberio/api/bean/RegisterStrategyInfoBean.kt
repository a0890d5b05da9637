package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  注册策略
 * is_need_phone_register 是否强制手机号注册，true是
 * is_need_check_privacy 是否需要校验隐私协议，true是
 */
@Serializable
@Parcelize
data class RegisterStrategyInfoBean(
    @SerialName(value = "is_need_phone_register")
    val isNeedPhoneRegister: Boolean = true,
    @SerialName(value = "is_need_check_privacy")
    val isNeedCheckPrivacy: Boolean = true,
) : Parcelable
