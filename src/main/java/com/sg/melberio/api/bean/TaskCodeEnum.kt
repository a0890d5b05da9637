/*
 * Lists the recognised task codes, each tied to the exact JSON string that identifies it when
 * TaskBean is encoded or decoded.
 */
package com.sg.melberio.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName drives serialization, while taskCode carries the same string for use in code.
 */
@Serializable
enum class TaskCodeEnum(val taskCode: String) {
    /**
     * TaskBean defaults to NONE when task_code is absent.
     */
    @SerialName("")
    NONE(""),

    @SerialName("phone_bind")
    PHONE_BIND("phone_bind"),

    @SerialName("first_video_gen")
    FIRST_VIDEO_GEN("first_video_gen"),

    @SerialName("daily_video_gen")
    DAILY_VIDEO_GEN("daily_video_gen"),

    @SerialName("daily_home_publish")
    DAILY_HOME_PUBLISH("daily_home_publish"),

    @SerialName("daily_video_share")
    DAILY_VIDEO_SHARE("daily_video_share"),

    @SerialName("invite_1")
    INVITE_1("invite_1"),

    @SerialName("invite_3")
    INVITE_3("invite_3"),

    @SerialName("video_like_10")
    VIDEO_LIKE_10("video_like_10"),

    @SerialName("consecutive_publish_3days")
    CONSECUTIVE_PUBLISH_3DAYS("consecutive_publish_3days")
}
