/*
 * Decoded reply describing a batch download, with snake_case JSON keys mapped to camelCase
 * properties through SerialName.
 */
package com.sg.vallator.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys still decode; a missing total_download_credit
 * becomes -1, not null.
 */
@Serializable
data class BatchDownloadBean(
    @SerialName("catalog_count")
    val catalogCount: Int? = null,
    @SerialName("is_vip")
    val isVip: Boolean? = null,
    @SerialName("item_count")
    val itemCount: Int? = null,
    val items: List<DownloadItem>? = null,
    @SerialName("total_download_credit")
    val totalDownloadCredit: Int = -1
)
