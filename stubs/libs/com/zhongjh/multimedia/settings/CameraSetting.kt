// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves: the camera part of a pick. There is no camera here, so a camera-only pick returns
// nothing.
package com.zhongjh.multimedia.settings

import com.zhongjh.common.enums.MimeType

class CameraSetting {
    internal var mimeTypes: Set<MimeType>? = null

    fun mimeTypeSet(mimeTypes: Set<MimeType>) = apply { this.mimeTypes = mimeTypes }
}
