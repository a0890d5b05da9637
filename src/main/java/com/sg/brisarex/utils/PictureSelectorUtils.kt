/*
 * Wraps the multimedia picker builder in two entry points that share one image loader, compression
 * listener and video compressor: a camera capture capped at one image, and a gallery pick whose
 * types and limits come from the caller. Both hand the built request to the caller's launcher, so
 * results arrive in that launcher's callback rather than as a return value.
 */
package com.sg.brisarex.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.sg.beldelix.ToastUtils
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.AlbumSetting
import com.zhongjh.multimedia.settings.CameraSetting
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.zhongjh.videoedit.VideoCompressManager

/**
 * 视频 图片 选择
 */
object PictureSelectorUtils {
    /** 用户最多选择图片数 */
    const val MAX_MEDIA_SELECT_COUNT = 6

    // 打开摄像头拍摄图片, 照完后/选择完毕后 不会显示编辑框
    fun openCameraPicture(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // Image edit is off and both the display and the camera are restricted to images. The
        // limits pass 1 in the two positions where openGallery passes its image and video maxima,
        // and 0 where it passes already-selected counts.
        MultiMediaSetting.from(activity)
            .choose(MimeType.ofImage()) // Set the types of resources to display.
            .isImageEdit(false)
            .cameraSetting(CameraSetting().apply { mimeTypeSet(MimeType.ofImage()) })
            .maxSelectablePerMediaType(
                null,
                1,
                1,
                0,
                0,
                0,
                0
            )
            .imageEngine(CoilEngine()) // image loading.
            .setOnImageCompressionListener(OnImageCompressionLuBan())
            .videoCompress(VideoCompressManager())
            .forResult(activityResultLauncher)
    }

    /**
     * @param mimeTypes 要选择的媒体类型
     * @param alreadyImageCount 已选数量
     * @param maxImageSelectable 最大可选图片数量
     * @param maxVideoSelectable 最大可选视频数量
     * @param alreadyVideoCount 已选数量
     * @param applyFun 设置
     * @param activityResultLauncher 回调
     */
    fun openGallery(
        activity: Activity,
        mediaTypeExclusive: Boolean = true,
        mimeTypes: Set<MimeType>,
        maxImageSelectable: Int = 1,
        maxVideoSelectable: Int = 1,
        alreadyImageCount: Int = 0,
        alreadyVideoCount: Int = 0,
        applyFun: ((AlbumSetting) -> Unit)? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // A zero or negative limit shows a toast and returns before any picker is built; for
        // example, a remaining count of 6 minus 6 already chosen means the launcher is never used.
        if (maxImageSelectable <= 0) {
            ToastUtils.toast("图片选择数量已达上限")
            return
        }

        val albumSetting = AlbumSetting(mediaTypeExclusive)
            .mimeTypeSet(mimeTypes)
            .selectedEnable(false)
            .countable(true)
            .originalEnable(false)
        // The hook runs after the defaults above, so it can override any of them before the
        // settings reach the builder.
        applyFun?.invoke(albumSetting)

        MultiMediaSetting.from(activity)
            .choose(mimeTypes) // Set the types of resources to display.
            .isImageEdit(false)
            .albumSetting(albumSetting)
            .maxSelectablePerMediaType(
                null,
                maxImageSelectable,
                maxVideoSelectable,
                0,
                alreadyImageCount,
                alreadyVideoCount,
                0
            )
            .imageEngine(CoilEngine()) // image loading.
            .setOnImageCompressionListener(OnImageCompressionLuBan())
            .videoCompress(VideoCompressManager())
            .forResult(activityResultLauncher)

    }

}
