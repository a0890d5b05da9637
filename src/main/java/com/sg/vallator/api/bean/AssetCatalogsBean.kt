/*
 * Holds a catalog list and its total; absent fields decode as zero and null.
 */
package com.sg.vallator.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class AssetCatalogsBean(
    val total: Int = 0,

    val catalogs: List<AssetCatalogItemBean>? = null,
)
