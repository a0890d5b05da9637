/*
 * Parcelable error entry pairing an optional name and a changeable message with a VideoErrorEnum.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An omitted type defaults to REGENERATE_VIDEO.
 */
@Parcelize
data class VideoErrorItemBean(
    val name: String? = null,
    //错误枚举
    val type: VideoErrorEnum = VideoErrorEnum.REGENERATE_VIDEO,
    //错误信息
    var content: String? = null
):Parcelable
