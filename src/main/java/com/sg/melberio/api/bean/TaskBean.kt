/*
 * Describes one task decoded by kotlinx.serialization from snake_case JSON keys: its code, name,
 * type, progress against a target, completion state and reward credit.
 */
package com.sg.melberio.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: null, or TaskCodeEnum.NONE for the task code.
 */
@Serializable
data class TaskBean(
    @SerialName("complete_count")
    val completeCount: Int? = null,
    @SerialName("is_completed")
    val isCompleted: Boolean? = null,
    @SerialName("progress_current")
    val progressCurrent: Int? = null,
    @SerialName("progress_target")
    val progressTarget: Int? = null,
    @SerialName("reward_claimed")
    val rewardClaimed: Boolean? = null,
    @SerialName("reward_credit")
    val rewardCredit: Float? = null,
    @SerialName("task_code")
    val taskCode: TaskCodeEnum = TaskCodeEnum.NONE,
    @SerialName("task_name")
    val taskName: String? = null,
    @SerialName("task_type")
    val taskType: String? = null
)
