/*
 * Holds a typed mention keyword and the text span it covers.
 */
package com.sg.selnedor.impl.component.mention

data class MentionQuery(
    val start: Int,
    val end: Int,
    val keyword: String,
)
