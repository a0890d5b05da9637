// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves: what the album part of a pick may return.
package com.zhongjh.multimedia.settings

import com.zhongjh.common.enums.MimeType

class AlbumSetting(val mediaTypeExclusive: Boolean) {
    internal var mimeTypes: Set<MimeType>? = null
    internal var selectedEnable = true
    internal var countable = false
    internal var originalEnable = false
    /** Shortest and longest video, in milliseconds as the callers give them; 0 means no bound. */
    internal var videoMinMillis = 0
    internal var videoMaxMillis = 0
    /** Largest file in bytes; 0 means no bound. */
    internal var maxFileSize = 0L

    fun mimeTypeSet(mimeTypes: Set<MimeType>) = apply { this.mimeTypes = mimeTypes }
    fun selectedEnable(enable: Boolean) = apply { selectedEnable = enable }
    fun countable(countable: Boolean) = apply { this.countable = countable }
    fun originalEnable(enable: Boolean) = apply { originalEnable = enable }
    fun videoMinSecond(min: Int) = apply { videoMinMillis = min }
    fun videoMaxSecond(max: Int) = apply { videoMaxMillis = max }
    fun filterMaxFileSize(bytes: Long) = apply { maxFileSize = bytes }
}
