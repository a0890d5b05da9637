package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 素材信息实体类
 */
@Serializable
data class VideoAssetBean(
    @SerialName("asset_account_id") val assetAccountId: String? = null, // 素材账户ID
    @SerialName("asset_kind") val assetKind: Int? = null, // 素材种类
    @SerialName("asset_name") val assetName: String? = null, // 素材名称
    @SerialName("asset_type") val assetType: Int? = null, // 素材类型
    @SerialName("asset_url") val assetUrl: String? = null, // 素材URL
    @SerialName("catalog_name") val catalogName: String? = null, // 目录名称
    @SerialName("asset_id") val assetId: Int? = null
)
