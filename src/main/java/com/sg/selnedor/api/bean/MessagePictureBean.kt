/*
 * Parcelable description of one image or video attached to a message, exposing a single address
 * for display.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessagePictureBean(
    /*资源类型*/
    var mimeType: MimeTypeEnum = MimeTypeEnum.TYPE_IMAGE,
    /*资源路径*/
    var path: String = "",
    /*网络文件地址*/
    var netUrl: String = "",
    var duration: Long = 0, //时长
    var isUserAddImage: Boolean = false,
) : Parcelable {
    /**
     * Yields netUrl whenever it has any characters, otherwise falls back to the local path.
     */
    val url: String get() = netUrl.isNotEmpty().let { netUrl }.ifEmpty { path }
}
