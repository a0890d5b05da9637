/*
 * Marks the text span, start to end, linked to one target.
 */
package com.sg.selnedor.impl.component.mention

data class MentionRange(
    val start: Int,
    val end: Int,
    val target: MentionTarget,
)
