/*
 * A mention's display name and link, validated on construction.
 */
package com.sg.selnedor.impl.component.mention

import java.net.URI

data class MentionTarget(
    val name: String,
    val url: String,
) {
    init {
        // The name must be one non-blank line, and the URL must be http or https with a host, or
        // require throws.
        require(name.isNotBlank() && name.none { it == '\n' || it == '\r' })
        val uri = URI(url)
        require(uri.scheme in listOf("http", "https"))
        require(!uri.host.isNullOrBlank())
    }
}
