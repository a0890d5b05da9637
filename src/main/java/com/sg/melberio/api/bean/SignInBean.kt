package com.sg.melberio.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 签到历史 相关数据
 */
@Serializable
data class SignInBean(
    // 签到基础金额
    @SerialName("checkin_reward")
    val checkinReward: Float? = null,
    @SerialName("is_boosted_day")
    val isBoostedDay: Boolean? = null,
    @SerialName("is_checkin")
    val isCheckin: Boolean? = null,
    @SerialName("is_today")
    val isToday: Boolean? = null,
    // 今天签到预计获得
    @SerialName("today_expected_reward")
    val todayExpectedReward: Float? = null
)
