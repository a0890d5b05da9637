/*
 * Base activity for AI video chat screens that collects image and video attachments into the
 * shared view model and keeps chat state in step with lifecycle events. onCreate hands the
 * subclass's source to the view model, loads AI models, subscribes to bus events and then calls
 * onAfterCommonCreate. onNewIntent and onResume follow the same pattern: refresh state first, then
 * call their subclass hook. Attachments reach viewModel.addPicture from asset pages through
 * onActivityResult, from the gallery or camera through handlePictureSelectorResult, and from
 * stitch or role-creation bus events. Selection limits are the caps below minus what
 * viewModel.selectedImages already holds.
 */
package com.sg.selnedor.impl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.navigateToAssetAiGeneratePage
import com.sg.vallator.api.navigateToAssetCategorySelectPage
import com.sg.vallator.api.navigateToAssetImageStitchPage
import com.sg.vallator.api.navigateToMyAssetsSelectPage
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.selnedor.impl.vm.AiVideoChatViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.zenberix.PermissionsUtils
import com.sg.beldelix.ToastUtils
import com.zhongjh.common.entity.LocalMedia
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting

/**
 * AI 视频页面公共能力基类。
 *
 * 统一托管图片 / 视频素材选择、返回刷新和 SSE 取消。
 */
abstract class BaseAIVideoChatActivity : BaseActivity() {

    abstract val aiVipIntoType: Int
    abstract val source: AIVideoSourceEnum
    abstract val viewModel: AiVideoChatViewModel

    /**
     * When set, onNewIntent or onResume reload the current AI model before checking the last
     * message status. Both default to false, so only onCreate loads the model.
     */
    open val refreshAiModelOnNewIntent: Boolean = false
    open val refreshAiModelOnResume: Boolean = false

    /**
     * Caps on how many images and videos selectedImages may hold at once. The remaining allowance
     * is the cap minus the current count of that type; for example, 9 with 3 images selected
     * leaves 6.
     */
    open val maxImageSelectable: Int = 9
    open val maxVideoSelectable: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The source is assigned before the model requests run, so the view model already holds it
        // when those calls start.
        viewModel.source = source
        viewModel.getAiModel()
        viewModel.requestAiModelList()
        // Observers and the initial requests are set up before the subclass hook, so subclass
        // setup runs against a view model that is already initialised.
        bindCommonObservers()
        onAfterCommonCreate(savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001：我的素材选择返回；1002：素材分类选择返回
        if (resultCode == 1001 || resultCode == 1002) {
            val selectKey = if (resultCode == 1001) {
                "assets_select_list"
            } else {
                "asset_category_select_list"
            }
            // On API 33 and above the typed overload is used, and older versions fall back to the
            // deprecated untyped call.
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableArrayListExtra(selectKey, AssetItemBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                data?.getParcelableArrayListExtra<AssetItemBean>(selectKey)
            }
            // A missing extra yields an empty list. Items without a url are skipped, and only
            // assetKind 2 becomes a video; any other kind, for example 1, is added as an image.
            list.orEmpty().forEach {
                val url = it.url ?: return@forEach
                val type = if (it.assetKind == 2) {
                    MimeTypeEnum.TYPE_VIDEO
                } else {
                    MimeTypeEnum.TYPE_IMAGE
                }
                viewModel.addPicture(
                    MessagePictureBean(
                        mimeType = type,
                        netUrl = url,
                    ),
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (refreshAiModelOnNewIntent) {
            viewModel.getAiModel()
        }
        // This runs on every new intent, after the optional model refresh.
        viewModel.checkLastMessageStatus()
        onAfterCommonNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (refreshAiModelOnResume) {
            viewModel.getAiModel()
        }
        // Account info and the last message status are refreshed on every resume, not only after
        // the first create.
        viewModel.refreshUserAccountInfo()
        viewModel.checkLastMessageStatus()
        onAfterCommonResume()
    }

    override fun statusBarDarkFont(): Boolean = false

    open fun onAfterCommonCreate(savedInstanceState: Bundle?) = Unit

    open fun onAfterCommonNewIntent(intent: Intent) = Unit

    open fun onAfterCommonResume() = Unit

    /**
     * The reset runs inside the callback passed to cancelSSE together with 50L. The cached video
     * id is dropped and status polling stops before the message list is emptied and the screen
     * returns to its first, input-visible state.
     */
    open fun onClearChatSession() {
        viewModel.cancelSSE(50L) {
            AIChatChatCacheUtils.removeVideoId()
            viewModel.cancelQueryVideoStatus()
            viewModel.setAutoGenerate(false)
            viewModel.setMessageList(emptyList())
            viewModel.setFirst(true)
            viewModel.setInputVisible(true)
        }
    }

    /**
     * Checks the combined allowance first, then routes the chosen menu entry to an asset page, the
     * permission-gated gallery, the camera or the AI generate page.
     */
    fun handleImageMenuClick(
        imageMenuType: ImageMenuTypeEnum,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val currentImages = viewModel.selectedImages.value.orEmpty()
        val currentImageCount = currentImages.count { it.mimeType == MimeTypeEnum.TYPE_IMAGE }
        val remainingImageCount = maxImageSelectable - currentImageCount
        val currentVideoCount = currentImages.count { it.mimeType == MimeTypeEnum.TYPE_VIDEO }
        val remainingVideoCount = maxVideoSelectable - currentVideoCount
        // With 9 images and 1 video already selected, both remainders are 0 and a toast is shown.
        // AI_CREATE is exempt from this check and opens its page anyway.
        if (remainingImageCount <= 0 && remainingVideoCount <= 0 && imageMenuType != ImageMenuTypeEnum.AI_CREATE) {
            ToastUtils.toast("图片视频已达到上限")
            return
        }
        when (imageMenuType) {
            // Only the remaining counts are passed, so the asset page cannot push the totals over
            // the caps.
            ImageMenuTypeEnum.MY_ASSETS -> navigateToMyAssetsSelectPage(
                this,
                maxImageSelectable = remainingImageCount,
                maxVideoSelectable = remainingVideoCount,
            )

            // The gallery or camera opens only inside the permission callback. The outcome arrives
            // through activityResultLauncher and is expected in handlePictureSelectorResult.
            ImageMenuTypeEnum.ALBUM_UPLOAD -> {
                PermissionsUtils.requestStoragePermissions(this) {
                    openPictureSelector(activityResultLauncher = activityResultLauncher)
                }
            }

            ImageMenuTypeEnum.CAMERA -> {
                PermissionsUtils.requestCameraPermissions(this) {
                    openCamera(pictureLauncher = activityResultLauncher)
                }
            }

            ImageMenuTypeEnum.IMAGE_GROUP -> {
                navigateToAssetImageStitchPage(this)
            }

            ImageMenuTypeEnum.AI_CREATE -> {
                navigateToAssetAiGeneratePage(this, AssetType.ASSET_TYPE_ROLE, AssetPageSource.CREATE_ASSET, null)
            }
        }
    }

    fun handlePictureSelectorResult(result: ActivityResult) {
        // A cancelled or failed pick returns here without touching the selection.
        if (result.resultCode != RESULT_OK) return
        result.data?.let { data ->
            val selectList = MultiMediaSetting.obtainLocalMediaResult(data)
            val videoList = mutableListOf<LocalMedia>()
            val assetList = mutableListOf<LocalMedia>()
            // Videos are added straight to the view model with their duration. Every non-video
            // item is instead sent, by path, to the asset category page in a single navigation.
            selectList.forEach {
                if (it.isVideo) {
                    videoList.add(it)
                } else {
                    assetList.add(it)
                }
            }
            videoList.forEach { video ->
                viewModel.addPicture(
                    MessagePictureBean(
                        mimeType = MimeTypeEnum.TYPE_VIDEO,
                        path = video.availablePath,
                        duration = video.duration,
                    ),
                )
            }
            if (assetList.isNotEmpty()) {
                navigateToAssetCategorySelectPage(this, assetList.map { it.availablePath })
            }
        }
    }

    private fun bindCommonObservers() {
        // A clear event resets the session through onClearChatSession, which subclasses may
        // override.
        LiveEventBus.get<String>("event_clear_ai_chat_list").observe(this) {
            onClearChatSession()
        }
        LiveEventBus.get<Boolean>("update_user_account_info").observe(this) {
            viewModel.refreshUserAccountInfo()
        }
        // A stitch result is added as an image even if it is empty, whereas the role-creation
        // event below skips null or empty URLs.
        LiveEventBus.get<String>("event_asset_stitch_result").observe(this) {
            viewModel.addPicture(
                MessagePictureBean(
                    mimeType = MimeTypeEnum.TYPE_IMAGE,
                    netUrl = it,
                ),
            )
        }
        LiveEventBus.get<String>("event_chat_role_create_success").observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.addPicture(
                    MessagePictureBean(
                        mimeType = MimeTypeEnum.TYPE_IMAGE,
                        netUrl = it,
                    ),
                )
            }
        }
    }

    private fun openCamera(pictureLauncher: ActivityResultLauncher<Intent>) {
        // Only the image cap is checked, because the camera here is opened for a picture. With 9
        // images selected, 9 - 9 = 0 triggers the toast.
        val currentImageCount = viewModel.selectedImages.value.count { it.mimeType == MimeTypeEnum.TYPE_IMAGE }
        if (maxImageSelectable - currentImageCount <= 0) {
            ToastUtils.toast("图片已达到上限")
            return
        }
        PictureSelectorUtils.openCameraPicture(this, pictureLauncher)
    }

    fun openPictureSelector(activityResultLauncher: ActivityResultLauncher<Intent>) {
        val currentImages = viewModel.selectedImages.value
        val currentImageCount = currentImages.count { it.mimeType == MimeTypeEnum.TYPE_IMAGE }
        val currentVideoCount = currentImages.count { it.mimeType == MimeTypeEnum.TYPE_VIDEO }
        val remainingImageCount = maxImageSelectable - currentImageCount
        val remainingVideoCount = maxVideoSelectable - currentVideoCount
        // When both allowances are used up, this returns without a toast, unlike the menu and
        // camera paths.
        if (remainingImageCount <= 0 && remainingVideoCount <= 0) {
            return
        }
        // The gallery type follows what is still allowed. If images remain but the video slot is
        // used (e.g. 4 images, 1 video), only images are offered; if only video room is left, only
        // videos are offered.
        val mimeTypes = when {
            remainingImageCount > 0 && remainingVideoCount > 0 -> MimeType.ofAll()
            remainingImageCount > 0 -> MimeType.ofImage()
            else -> MimeType.ofVideo()
        }
        // Full caps are passed together with the already-selected counts, so the picker works out
        // the remaining room itself. Video length bounds are passed as 4_000 and 10_000, and the
        // file size limit is 1024 * 1024 * 100 = 104,857,600 bytes.
        PictureSelectorUtils.openGallery(
            activity = this,
            mimeTypes = mimeTypes,
            maxImageSelectable = maxImageSelectable,
            maxVideoSelectable = maxVideoSelectable,
            alreadyImageCount = currentImageCount,
            alreadyVideoCount = currentVideoCount,
            applyFun = {
                it.videoMinSecond(4_000).videoMaxSecond(10_000).filterMaxFileSize(1024L * 1024 * 100)
            },
            activityResultLauncher = activityResultLauncher,
        )
    }
}
