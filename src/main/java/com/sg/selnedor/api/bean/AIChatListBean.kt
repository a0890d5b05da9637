/*
 * Holds a serializable list of chat items alongside a total count.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to total 0 and null records.
 */
@Serializable
data class AIChatListBean (
    val total:Int=0,
    val records: MutableList<ChatItemBean>?=null
) {
}
