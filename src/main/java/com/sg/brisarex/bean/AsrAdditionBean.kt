/*
 * Extra metadata of a speech recognition response; every field is an optional string.
 */
package com.sg.brisarex.bean

data class AsrAdditionBean(
    val duration: String? = null,
    val logid: String? = null,
    val split_time: String? = null
)
