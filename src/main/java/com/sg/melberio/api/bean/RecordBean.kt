/*
 * A kotlinx.serialization model whose fields are all nullable and default to null, so a record
 * decodes even when the JSON omits any of its snake_case keys.
 */
package com.sg.melberio.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordBean(
    @SerialName("balance_after")
    val balanceAfter: Int? = null,
    @SerialName("biz_id")
    val bizId: String? = null,
    @SerialName("biz_type")
    val bizType: String? = null,
    @SerialName("change_type")
    val changeType: String? = null,
    @SerialName("create_time")
    val createTime: Long? = null,
    @SerialName("amount")
    val amount: Float? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("id")
    val id: String? = null
)
