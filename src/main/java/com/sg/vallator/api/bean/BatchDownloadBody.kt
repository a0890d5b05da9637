/*
 * Groups optional video, asset and catalog id lists with an expected credit total and a watermark
 * flag that defaults to false.
 */
package com.sg.vallator.api.bean

data class BatchDownloadBody(
    val video_ids: List<String>? = null,
    val asset_ids: List<Int>? = null,
    val catalog_ids: List<Int>? = null,
    val expected_total_credit: Int? = null,
    val watermark: Boolean = false,
)
