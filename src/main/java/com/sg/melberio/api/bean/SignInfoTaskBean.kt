package com.sg.melberio.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 签到信息与任务数据类
 * @param checkinTaskCode 签到任务码
 * @param dailyCap 签到每日上限
 * @param dailyEarned 签到每日已获得
 * @param invitePeriodCap 邀请期上限
 * @param invitePeriodEarned 邀请期已获得
 * @param invitePeriodRemainDays 邀请期剩余天数
 * @param newbieCap 新手任务上限
 * @param newbieEarned 新手任务已获得
 * @param checkinInfo 签到信息列表
 * @param tasks 任务列表
 */
@Serializable
data class SignInfoTaskBean(
    @SerialName("checkin_task_code") val checkinTaskCode: String? = null,
    @SerialName("daily_cap") val dailyCap: Int? = null,
    @SerialName("daily_earned") val dailyEarned: Int? = null,
    @SerialName("invite_period_earned") val invitePeriodEarned: Int? = null,
    @SerialName("invite_period_remain_days") val invitePeriodRemainDays: Int? = null,
    @SerialName("invite_period_cap") val invitePeriodCap: Int? = null,
    @SerialName("newbie_cap") val newbieCap: Int? = null,
    @SerialName("newbie_earned") val newbieEarned: Int? = null,
    @SerialName("checkin_info") val checkinInfo: List<SignInBean>? = null,
    @SerialName("tasks") val tasks: List<TaskBean>? = null,
)
