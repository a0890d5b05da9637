// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves.
package com.zhongjh.multimedia.listener

import android.content.Context
import java.io.File

/** Compresses each picked image; called off the main thread, returns the file to hand on. */
interface OnImageCompressionListener {
    fun compressionFile(context: Context, file: File): File
}
