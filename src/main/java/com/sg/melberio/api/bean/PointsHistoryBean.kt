/*
 * A records list plus a total count, both optional, decoded with kotlinx.serialization.
 */
package com.sg.melberio.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class PointsHistoryBean(
    val records: List<RecordBean>? = null,
    val total: Int? = null
)
