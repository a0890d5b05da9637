/*
 * Pairs a total count with an asset list for kotlinx serialization; missing fields decode to 0 and
 * null.
 */
package com.sg.vallator.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class AssetBean(
    val total: Int = 0,
    val assets: List<AssetItemBean>? = null
)
