/*
 * Describes one downloadable asset entry decoded from JSON through kotlinx.serialization, with
 * SerialName mapping the snake_case JSON keys onto camelCase properties.
 */
package com.sg.vallator.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes rather than throwing.
 */
@Serializable
data class DownloadItem(
    @SerialName("asset_id")
    val assetId: Int? = null,
    @SerialName("asset_kind")
    val assetKind: Int? = null,
    @SerialName("asset_type")
    val assetType: Int? = null,
    @SerialName("catalog_id")
    val catalogId: Int? = null,
    @SerialName("catalog_name")
    val catalogName: String? = null,
    @SerialName("download_credit")
    val downloadCredit: Int? = null,
    @SerialName("is_downloaded")
    val isDownloaded: Boolean? = null,
    val name: String? = null,
    @SerialName("resource_type")
    val resourceType: Int? = null,
    val url: String? = null,
    @SerialName("video_id")
    val videoId: String? = null
)
