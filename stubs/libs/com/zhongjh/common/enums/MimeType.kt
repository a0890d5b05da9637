// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves: the media types a pick may hold.
package com.zhongjh.common.enums

import java.util.EnumSet

enum class MimeType(val mimeTypeName: String, private val extensions: Set<String>) {
    JPEG("image/jpeg", setOf("jpg", "jpeg")),
    PNG("image/png", setOf("png")),
    GIF("image/gif", setOf("gif")),
    BMP("image/bmp", setOf("bmp")),
    WEBP("image/webp", setOf("webp")),
    HEIC("image/heic", setOf("heic", "heif")),
    MP4("video/mp4", setOf("mp4", "m4v")),
    MPEG("video/mpeg", setOf("mpeg", "mpg")),
    QUICKTIME("video/quicktime", setOf("mov")),
    THREEGPP("video/3gpp", setOf("3gp", "3gpp")),
    MKV("video/x-matroska", setOf("mkv")),
    WEBM("video/webm", setOf("webm")),
    AVI("video/avi", setOf("avi"));

    companion object {
        @JvmStatic
        fun ofImage(): Set<MimeType> = EnumSet.of(JPEG, PNG, GIF, BMP, WEBP, HEIC)

        @JvmStatic
        fun ofVideo(): Set<MimeType> = EnumSet.of(MP4, MPEG, QUICKTIME, THREEGPP, MKV, WEBM, AVI)

        @JvmStatic
        fun ofAll(): Set<MimeType> = EnumSet.allOf(MimeType::class.java)

        @JvmStatic
        fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video") == true

        /** The MIME type that the extension of [path] (a file path or URL) names, or "" if none. */
        @JvmStatic
        fun getMimeType(path: String?): String {
            val name = path.orEmpty().substringBefore('#').substringBefore('?').substringAfterLast('/')
            val extension = name.substringAfterLast('.', "").lowercase()
            return entries.firstOrNull { extension in it.extensions }?.mimeTypeName.orEmpty()
        }
    }
}
