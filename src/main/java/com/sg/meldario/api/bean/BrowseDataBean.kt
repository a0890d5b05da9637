/*
 * Serializable browse settings: is_browse defaults to true and view_count to null when absent.
 */
package com.sg.meldario.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class BrowseDataBean(
    val is_browse: Boolean? = true, //是否设置可浏览
    val view_count: Int? = null, //浏览数量
)
