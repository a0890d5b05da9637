package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  充值策略
 * is_need_check_privacy 是否需要校验充值隐私协议，true是
 */
@Serializable
@Parcelize
data class RechargeStrategyInfoBean(
    @SerialName(value = "is_need_check_privacy")
    val isNeedCheckPrivacy: Boolean = true,
) : Parcelable
