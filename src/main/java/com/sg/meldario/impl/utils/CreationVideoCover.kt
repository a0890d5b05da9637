/*
 * Builds a cache key for a creation video's first-frame cover image.
 */
package com.sg.meldario.impl.utils

data class CreationVideoCover(
    val videoUrl: String,
) {
    val cacheKey: String
        get() = "creation-cover-v1:frame-0:$videoUrl"
}
