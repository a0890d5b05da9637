/*
 * Models a user's account credit balances and timestamps as decoded from JSON with
 * kotlinx.serialization, mapping snake_case keys to these properties.
 */
package com.sg.melberio.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default: null for the status and credit fields, 0 for both time fields,
 * so 0 cannot be told apart from an absent timestamp.
 */
@Serializable
data class UserAccountInfoBean(
    val status: Int? = null,
    @SerialName("total_credit")
    val totalCredit: Float? = null,
    @SerialName("bonus_credit")
    val bonusCredit: Float? = null,
    @SerialName("compensation_credit")
    val compensationCredit: Float? = null,
    @SerialName("paid_credit")
    val paidCredit: Float? = null,
    @SerialName("reward_credit")
    val rewardCredit: Float? = null,
    @SerialName("expire_time")
    val expireTime: Long = 0L,
    @SerialName("first_recharge_time")
    val firstRechargeTime: Long = 0L
)
