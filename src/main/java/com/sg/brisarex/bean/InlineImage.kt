package com.sg.brisarex.bean

/**
 * Represents a single image or video to be displayed inline.
 */
data class InlineImage(
    val url: String,
    val isVideo: Boolean = false
)
