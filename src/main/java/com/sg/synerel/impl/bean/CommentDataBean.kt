/*
 * Holds one comment entry for display: an Int icon, the comment text, a nickname and a date
 * string. Every field is nullable.
 */
package com.sg.synerel.impl.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CommentDataBean(
    val headIcon: Int?,
    val comment: String?,
    val nickName: String?,
    val dateStr:String?,
)
