/*
 * Describes one category entry by its url; only source can change after construction.
 */
package com.sg.vallator.api.bean

data class AssetCategoryItemBean(
    val url: String,
    val name: String = "",
    val type: Int = 1,
    val previewUrl: String? = null,
    var source: Int = 1
)
