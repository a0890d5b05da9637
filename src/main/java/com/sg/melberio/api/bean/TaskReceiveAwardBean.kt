/*
 * Carries a success flag, failure reason and credit amount decoded from JSON; any absent key
 * leaves its field null.
 */
package com.sg.melberio.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaskReceiveAwardBean(
    @SerialName("fail_reason") val failReason: String? = null,
    @SerialName("reward_credit") val rewardCredit: Int? = null,
    val success: Boolean? = null
)
