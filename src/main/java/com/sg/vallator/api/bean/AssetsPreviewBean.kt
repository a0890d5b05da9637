/*
 * Parcelable preview data that moves an asset's id, URL and integer type code.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetsPreviewBean(
    val assetId: Int?,//资产id
    val assetUrl: String,//资产url
    val assetType: Int//资产类型
) : Parcelable
