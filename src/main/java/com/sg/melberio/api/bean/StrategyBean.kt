package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property registerStrategyInfo 注册策略信息
 */
@Serializable
@Parcelize
data class StrategyBean(
    @SerialName("attribution_info")
    val attributionInfo: AttributionInfoBean? = null,
    @SerialName("register_strategy_info")
    val registerStrategyInfo : RegisterStrategyInfoBean? = null,
    @SerialName("recharge_strategy_info")
    val rechargeStrategyInfo: RechargeStrategyInfoBean? = null
): Parcelable
