/*
 * Bundles a message's plain, HTML and markdown forms with its image URLs.
 */
package com.sg.selnedor.impl.component.mention

data class MentionSendResult(
    val text: String,
    val html: String,
    val markdown: String,
    val imageUrls: List<String>,
)
