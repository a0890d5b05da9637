package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 资产 ITEM
 */
@Parcelize
@Serializable
data class AssetItemBean(
    @SerialName("id") val id: Int? = null,                    // 资产ID
    @SerialName("name") val name: String? = null,             // 资产名称
    @SerialName("url") val url: String? = null,               // 资产地址
    @SerialName("asset_kind") val assetKind: Int? = null,     // 1 图片 2 视频
    @SerialName("asset_type") val assetType: Int? = null,     // 资产大类
    @SerialName("catalog_id") val catalogId: Int? = null,     // 所属目录ID
    @SerialName("is_public") val isPublic: Int? = null,       // 是否公开
    @SerialName("source") val source: Int? = null,            // 资产来源
    @SerialName("type") val type: Int? = null,
    @SerialName("sort") val sort: Int? = null,
    val checked: Boolean = false
) : Parcelable
