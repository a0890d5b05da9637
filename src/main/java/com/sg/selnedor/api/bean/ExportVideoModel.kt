/*
 * Serializable model that maps snake_case keys onto export-video fields; every field is nullable
 * with a null default, so absent keys decode as null.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cost and expiry are kept as strings, not numbers or dates.
 */
@Serializable
data class ExportVideoModel(
    @SerialName("cost_credit")
    val costCredit: String? = null,
    @SerialName("expire_time")
    val expireTime: String? = null,
    @SerialName("is_first_download")
    val isFirstDownload: Boolean? = null,
    @SerialName("is_vip")
    val isVip: Boolean? = null,
    @SerialName("video_url")
    val videoUrl: String? = null
)
