package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 资产目录 ITEM
 */
@Parcelize
@Serializable
data class AssetCatalogItemBean(
    @SerialName("asset_type") val assetType: Int? = null,           // 资产大类
    @SerialName("catalog_name") val catalogName: String? = null,   // 目录名称
    @SerialName("cover_asset_id") val coverAssetId: String? = null,// 封面资产ID
    @SerialName("cover_url") val coverUrl: String? = null,         // 封面地址
    @SerialName("create_time") val createTime: Long? = null,       // 创建时间
    @SerialName("id") val id: Int = -1,                            // 主键
    @SerialName("is_public") val isPublic: Int? = null,            // 是否公开
    @SerialName("item_count") val itemCount: Int? = null,          // 目录内项目数量
    @SerialName("ref_count") val refCount: Int? = null,            // 引用来源数量
    @SerialName("source") val source: Int? = null,                  // 目录来源
    @SerialName("update_time") val updateTime: Long? = null,       // 更新时间
    var checked: Boolean = false
) : Parcelable
