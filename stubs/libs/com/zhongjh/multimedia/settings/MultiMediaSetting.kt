// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves: builds a pick request, starts the picker screen, and reads its result.
package com.zhongjh.multimedia.settings

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.IntentCompat
import com.zhongjh.common.engine.ImageEngine
import com.zhongjh.common.entity.LocalMedia
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.MainActivity
import com.zhongjh.multimedia.listener.OnImageCompressionListener
import com.zhongjh.videoedit.VideoCompressManager

class MultiMediaSetting private constructor(private val activity: Activity) {
    internal var mimeTypes: Set<MimeType> = MimeType.ofAll()
    internal var imageEdit = false
    internal var albumSetting: AlbumSetting? = null
    internal var cameraSetting: CameraSetting? = null
    /** At most this many files in all; null means the per-type limits alone. */
    internal var maxSelectable: Int? = null
    internal var maxImages = 0
    internal var maxVideos = 0
    internal var imageEngine: ImageEngine? = null
    internal var compression: OnImageCompressionListener? = null
    internal var videoCompress: VideoCompressManager? = null

    fun choose(mimeTypes: Set<MimeType>) = apply { this.mimeTypes = mimeTypes }
    fun isImageEdit(enable: Boolean) = apply { imageEdit = enable }
    fun albumSetting(setting: AlbumSetting) = apply { albumSetting = setting }
    fun cameraSetting(setting: CameraSetting) = apply { cameraSetting = setting }

    /** The limits per type; the already-picked counts are taken off them. */
    fun maxSelectablePerMediaType(
        maxSelectable: Int?,
        maxImageSelectable: Int?,
        maxVideoSelectable: Int?,
        maxAudioSelectable: Int?,
        alreadyImageCount: Int,
        alreadyVideoCount: Int,
        alreadyAudioCount: Int,
    ) = apply {
        this.maxSelectable = maxSelectable
        maxImages = ((maxImageSelectable ?: 0) - alreadyImageCount).coerceAtLeast(0)
        maxVideos = ((maxVideoSelectable ?: 0) - alreadyVideoCount).coerceAtLeast(0)
    }

    fun imageEngine(engine: ImageEngine) = apply { imageEngine = engine }
    fun setOnImageCompressionListener(listener: OnImageCompressionListener) = apply { compression = listener }
    fun videoCompress(manager: VideoCompressManager) = apply { videoCompress = manager }

    /** Opens the picker; the launcher hears RESULT_OK with the picked files, or RESULT_CANCELED. */
    fun forResult(launcher: ActivityResultLauncher<Intent>) {
        pending = this
        launcher.launch(Intent(activity, MainActivity::class.java))
    }

    companion object {
        internal const val EXTRA_RESULT = "extra_result_selection_local_media"

        /** The request that the picker screen serves next. */
        @Volatile
        internal var pending: MultiMediaSetting? = null

        @JvmStatic
        fun from(activity: Activity) = MultiMediaSetting(activity)

        @JvmStatic
        fun obtainLocalMediaResult(data: Intent): ArrayList<LocalMedia> =
            IntentCompat.getParcelableArrayListExtra(data, EXTRA_RESULT, LocalMedia::class.java) ?: ArrayList()
    }
}
