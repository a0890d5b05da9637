/*
 * Shows a feed of creation items in Compose, lets the user open a pre-editing sheet to attach
 * reference pictures or swap a role reference, then uploads them and hands off to the same-video
 * creation flow. Screen state lives in CreationDescViewModel and is collected as Compose state,
 * while the activity keeps a few change-role fields that record which picture or role a picker was
 * opened for. The image menu starts asset pages, the gallery or the camera. Gallery results add
 * videos directly and send images on to asset category selection. Asset results come back through
 * onActivityResult, where the change-role fields decide between replacing and appending.
 */
package com.sg.meldario.impl

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sg.melberio.api.getAccountProvider
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.navigateToAssetCategorySelectPage
import com.sg.vallator.api.navigateToMyAssetsSelectPage
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.api.navigateToSameVideoCreate
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.brisarex.components.BottomImageMenuSelectComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brisarex.utils.getAssetType
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationClassicItemBean
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.CreationRefInfoBean
import com.sg.meldario.api.navigateToCourseListPage
import com.sg.meldario.api.navigateToVideoFeedBackPage
import com.sg.meldario.impl.component.AIModelSelectComponent
import com.sg.meldario.impl.component.CreationContentSheet
import com.sg.meldario.impl.component.CreationDescComponent
import com.sg.meldario.impl.vm.CreationDescViewModel
import com.sg.brinelor.api.navigateToBrinelorImagePage
import com.sg.zenberix.PermissionsUtils
import com.sg.beldelix.ToastUtils
import com.zhongjh.common.entity.LocalMedia
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting

class CreationDescActivity : BaseActivity() {

    /**
     * Source of all screen state; ActivityRootComponent only collects its flows and forwards
     * callbacks to it.
     */
    val viewModel: CreationDescViewModel by viewModels()

    /**
     * Read only in onCreate, so it must be set before then; each entry gets its refInfoBean parsed
     * and the list seeds the view model when it holds no data yet.
     */
    var creationItemBeanList: List<CreationItemBean>? = null

    /**
     * Used only in onCreate, where null and 0 both become page 1 through the coercion there.
     */
    var currPage: Int? = 0

    var currCreationClassicBean: CreationClassicItemBean? = null

    var currCreationItemBean: CreationItemBean? = null

    /**
     * The user-added picture a pending selection will replace; null means a change-role result
     * updates a role reference instead.
     */
    private var changeSelectPictureBean: MessagePictureBean? = null

    private var changeRoleItem: CreationItemBean? = null

    /**
     * URL being replaced; when empty, the pickers are given asset type 0 instead of this URL's
     * type.
     */
    private var changeRoleUrl: String = ""

    /**
     * True when the menu was opened to replace something: one image less is counted for remaining
     * slots, and an asset result replaces rather than appends.
     */
    private var isChangeRoleClick = false

    /**
     * Assigned on every composition of ActivityRootComponent, so gallery and camera launches
     * depend on the screen having been composed at least once.
     */
    private lateinit var requestLauncherACR: ActivityResultLauncher<Intent>

    override fun statusBarDarkFont(): Boolean = false

    @Composable
    override fun ActivityRootComponent() {
        val isLoading by viewModel.isLoading.collectAsState()
        val creationAllDataList by viewModel.creationAllDataList.collectAsState()
        val isFirstSameVideo by viewModel.isFirstSameVideo.collectAsState()
        // Read from the current configuration, so it changes after toLandscape or toPortrait makes
        // the activity rotate.
        val isLandscape =
            LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The USER_ orientation variants let the sensor pick the direction while respecting the
        // user's rotation lock.
        val toLandscape: () -> Unit = {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
        val toPortrait: () -> Unit = {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
        val selectedImages by viewModel.selectedImages.collectAsState()
        val isPreEditing by viewModel.isPreEditing.collectAsState()
        val currCreationItemBeanTemp by viewModel.currCreationItemBeanTemp.collectAsState()
        val aiModelBean by viewModel.aiModelBean.collectAsState()
        val aiModelList by viewModel.aiModelList.collectAsState()
        val urlReplaceSignal by viewModel.urlReplaceSignal.collectAsState()
        var showAiModel by remember { mutableStateOf(false) }
        var showImageMenu by remember { mutableStateOf(false) }
        val imageMenuSelectList by viewModel.imageMenuSelectList.collectAsState()
        val isAddImageShow by viewModel.isAddImageShow.collectAsState()

        // rememberLauncherForActivityResult keeps one registration across recompositions, so
        // reassigning the field keeps pointing at the same launcher.
        requestLauncherACR = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result -> onGalleryResult(result) }

        // Disabled while pre-editing, so the back press goes to other handlers; in landscape it
        // only returns to portrait instead of finishing.
        BackHandler(enabled = !isPreEditing) {
            if (isLandscape) {
                toPortrait()
            } else {
                finish()
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val context = LocalContext.current

            CreationDescComponent(
                creationAllDataList,
                currCreationItemBeanTemp,
                isLandscape,
                isFirstSameVideo,
                { viewModel.getCreationList(1) },
                { viewModel.getCreationList(2) },
                {
                    if (isLandscape) {
                        toPortrait()
                    } else {
                        this@CreationDescActivity.finish()
                    }
                },
                { creationItem ->
                    viewModel.setCurrCreationItemBean(creationItem)
                    viewModel.setCreationPictures(creationItem)
                    // Opening the sheet forces portrait because the sheet below is only shown when
                    // not in landscape.
                    viewModel.setIsPreEditing(true)
                    if (isLandscape) {
                        toPortrait()
                    }
                },
                { viewModel.setIsFirstSameVideo(false) },
                // Toggles between landscape and portrait
                {
                    if (isLandscape) {
                        toPortrait()
                    } else {
                        toLandscape()
                    }
                },
                viewModel::setLike,
                { bean -> viewModel.share(2, bean) },
                { bean -> bean.video_id?.let { viewModel.reportVideo(it) } },
                { bean -> navigateToVideoFeedBackPage(context, bean) },
            ) { bean, url ->
                isChangeRoleClick = true
                changeRoleItem = bean
                changeRoleUrl = url
                showImageMenu = true
            }

            // All three conditions must hold; rotating to landscape hides the sheet without
            // leaving pre-editing.
            if (!isLandscape && isPreEditing && currCreationItemBeanTemp != null) {
                CreationContentSheet(
                    isAddImageShow,
                    currCreationItemBeanTemp,
                    currCreationItemBeanTemp?.desc ?: "",
                    selectedImages,
                    { item ->
                        changeRoleItem = currCreationItemBeanTemp
                        // Tapping an existing picture arms replace mode: a user-added picture is
                        // replaced directly, any other one changes the item's role reference.
                        changeRoleUrl = item.url
                        isChangeRoleClick = true
                        if (item.isUserAddImage) {
                            changeSelectPictureBean = item
                        } else {
                            changeSelectPictureBean = null
                        }
                        showImageMenu = true
                    },
                    {
                        // With 5 images, 5 - 5 = 0 shows the limit toast; with 3, the menu opens
                        // in append mode. Videos are not counted.
                        val imageCount = (viewModel.selectedImages.value ?: emptyList())
                            .count { it.mimeType == MimeTypeEnum.TYPE_IMAGE }
                        if (5 - imageCount <= 0) {
                            ToastUtils.toast("最多选择5张图片")
                        } else {
                            isChangeRoleClick = false
                            showImageMenu = true
                        }
                    },
                    {
                        // Clearing the armed picture keeps a later selection from replacing a
                        // picture of a closed sheet.
                        changeSelectPictureBean = null
                        viewModel.setIsPreEditing(false)
                    },
                    { navigateToCourseListPage(context) },
                    { content ->
                        val accountProvider = getAccountProvider()
                        // An account that still needs a bound phone is treated like no account;
                        // the login callback drives the loading overlay.
                        if (accountProvider == null || accountProvider.checkIsNeedBindPhone()) {
                            ToastUtils.toast("请您先登录")
                            getAccountProvider()
                                ?.navigateToLogin(false) { loading ->
                                    viewModel.setIsLoading(loading)
                                }
                        } else {
                            viewModel.setIsLoading(true)
                            // The sheet closes and loading stops only once the upload callback
                            // runs; navigation also needs a non-null video_id, otherwise nothing
                            // opens.
                            viewModel.uploadFile { selectNetFile ->
                                viewModel.setIsPreEditing(false)
                                viewModel.setIsLoading(false)
                                currCreationItemBeanTemp?.video_id?.let { videoId ->
                                    navigateToSameVideoCreate(
                                        context,
                                        videoId,
                                        currCreationItemBeanTemp?.videoUrl ?: "",
                                        selectNetFile,
                                        content,
                                    )
                                }
                            }
                        }
                    },
                    { index, imageList ->
                        navigateToBrinelorImagePage(
                            context,
                            index,
                            null,
                            imageList.map { it.url }.toMutableList(),
                        )
                    },
                    viewModel::removePicture,
                    urlReplaceSignal,
                    viewModel::consumeUrlReplaceSignal,
                )
            }

            if (showAiModel) {
                AIModelSelectComponent(
                    aiModelBean,
                    aiModelList,
                    { model ->
                        showAiModel = false
                        // The chosen model is stored both in the view model and, when available,
                        // in the chat provider.
                        viewModel.setAIModelData(model)
                        selvaNexChatProviderApi?.putAiModel(model)
                    },
                    { showAiModel = false },
                )
            }

            if (showImageMenu) {
                BottomImageMenuSelectComponent(
                    imageMenuSelectList,
                    { showImageMenu = false },
                    { type -> onImageMenuSelected(type) },
                )
            }

            // Placed last in the Box so it draws above the feed, the sheet and the menus.
            LoadingComponent(isLoading = isLoading)
        }
    }

    private fun onImageMenuSelected(type: ImageMenuTypeEnum) {
        // The remaining slots passed on are 5 minus the current image count, so 2 images allow 3
        // more. When a picture is being replaced, one image less is counted.
        val imageCount = (viewModel.selectedImages.value?.count { it.mimeType == MimeTypeEnum.TYPE_IMAGE } ?: 0)
            .let { if (isChangeRoleClick) (it - 1).coerceAtLeast(0) else it }
        // Only these three menu types act; any other type leaves the menu state unchanged.
        when (type) {
            // Gets the remaining slot count; with 1 image in replace mode, imageCount is 0 and 5
            // slots are offered.
            ImageMenuTypeEnum.MY_ASSETS -> navigateToMyAssetsSelectPage(
                this,
                AssetsMimeTypeEnum.IMAGE,
                5 - imageCount,
                0,
                if (changeRoleUrl.isEmpty()) 0 else changeRoleUrl.getAssetType(),
            )
            // The gallery opens only after storage permission is granted, using the adjusted image
            // count.
            ImageMenuTypeEnum.ALBUM_UPLOAD -> PermissionsUtils.requestStoragePermissions(this, true) {
                openGalleryWith(imageCount)
            }
            ImageMenuTypeEnum.CAMERA -> PermissionsUtils.requestCameraPermissions(this) {
                // Camera results come back through requestLauncherACR and therefore through
                // onGalleryResult.
                PictureSelectorUtils.openCameraPicture(this, requestLauncherACR)
            }
            else -> Unit
        }
    }

    /**
     * Opens the gallery only when no image is selected yet, so it always passes a count of 0.
     */
    private fun openPictureSelector() {
        val currentImages = viewModel.selectedImages.value ?: emptyList()
        val imageCount = currentImages.count { it.mimeType == MimeTypeEnum.TYPE_IMAGE }
        if (imageCount == 0) {
            openGalleryWith(imageCount)
        }
    }

    private fun openGalleryWith(selectedCount: Int) {
        // Limited to images with a cap of 5; alreadyImageCount lets the selector shrink the
        // remaining choices.
        PictureSelectorUtils.openGallery(
            activity = this,
            mimeTypes = MimeType.ofImage(),
            maxImageSelectable = 5,
            alreadyImageCount = selectedCount,
            activityResultLauncher = requestLauncherACR,
        )
    }

    private fun onGalleryResult(result: ActivityResult) {
        // A cancelled or failed pick changes nothing, including the change-role fields.
        if (result.resultCode != RESULT_OK) {
            return
        }

        // A missing result Intent ends handling here through the elvis return.
        val localMediaList = MultiMediaSetting.obtainLocalMediaResult(result.data ?: return)
        // Separate videos from images
        val imageList = mutableListOf<LocalMedia>()
        val videoList = mutableListOf<LocalMedia>()
        for (localMedia in localMediaList) {
            if (localMedia.isVideo()) {
                videoList.add(localMedia)
            } else {
                imageList.add(localMedia)
            }
        }

        // Videos are added directly, images go through the asset category selection
        for (localMedia in videoList) {
            // Videos keep their local path and duration and are marked as user-added, so tapping
            // them later arms replacement.
            viewModel.addPicture(
                MessagePictureBean(
                    mimeType = MimeTypeEnum.TYPE_VIDEO,
                    path = localMedia.availablePath,
                    duration = localMedia.duration,
                    isUserAddImage = true
                )
            )
        }

        if (imageList.isNotEmpty()) {
            // Images are not added here; they come back from the category page under result code
            // 1002.
            navigateToAssetCategorySelectPage(
                this,
                imageList.map { it.availablePath },
                if (changeRoleUrl.isEmpty()) 0 else changeRoleUrl.getAssetType(),
            )
        }
    }

    /**
     * Results from the asset pages arrive here, not through requestLauncherACR.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch is on the result code, not the request code: 1001 reads the list under
        // assets_select_list, 1002 under asset_category_select_list, and any other code is
        // ignored.
        if (resultCode == 1001 || resultCode == 1002) {
            val barItem = changeRoleItem; val actKey = if (resultCode == 1001)
                "assets_select_list" else "asset_category_select_list"
            val selected: ArrayList<AssetItemBean>? = if (data != null) {
                // From API 33 the typed overload is used; older versions fall back to the untyped
                // call.
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableArrayListExtra(actKey, AssetItemBean::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra(actKey)
                }
            } else null
            // Replace the picture or role reference the selection was started for
            if (isChangeRoleClick) {
                // Only the first selected asset is used for a replacement, even if more were
                // returned.
                val assetBean = selected?.firstOrNull()
                val refUrl = assetBean?.url
                val selImg = changeSelectPictureBean
                if (selImg != null) {
                    // Here assetKind 2 becomes a video and every other kind an image.
                    viewModel.replacePicture(selImg,
                        MessagePictureBean(
                            mimeType = if (assetBean?.assetKind == 2)
                                MimeTypeEnum.TYPE_VIDEO else MimeTypeEnum.TYPE_IMAGE,
                            netUrl = refUrl ?: "",
                            isUserAddImage = true,
                        )
                    )
                } else if (barItem != null && refUrl != null && refUrl.isNotEmpty()) {
                    viewModel.changeRoleRefInfo(barItem, changeRoleUrl, refUrl)
                }
                // Reset change-role state
                changeSelectPictureBean = null
                changeRoleItem = null
                changeRoleUrl = ""
                isChangeRoleClick = false
            } else if (selected != null) {
                // Each asset is appended; assetKind 1 becomes an image and every other kind a
                // video.
                for (itemBean in selected) {
                    viewModel.addPicture(
                        MessagePictureBean(
                            mimeType = if (itemBean.assetKind == 1)
                                MimeTypeEnum.TYPE_IMAGE else MimeTypeEnum.TYPE_VIDEO,
                            netUrl = itemBean.url ?: "",
                            isUserAddImage = true,
                        )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getAiModelList()
        // Applied before the list data so the view model already has the selected classic and
        // item.
        currCreationClassicBean?.let { viewModel.setSelectedClassic(it) }
        currCreationItemBean?.let { viewModel.setCurrCreationItemBean(it) }
        // Entries whose refInfo is null or empty keep their current refInfoBean; malformed JSON
        // sets it to null.
        creationItemBeanList?.forEach { entry ->
            val refInfo = entry.refInfo
            if (!refInfo.isNullOrEmpty()) {
                entry.refInfoBean = try {
                    Gson().fromJson<CreationRefInfoBean>(
                        refInfo,
                        object : TypeToken<CreationRefInfoBean>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }
        // Existing list data is kept as it is; only when it is null is it seeded with the list and
        // a page of at least 1, so currPage 3 stays 3 and 0 becomes 1.
        viewModel.updateCreationListData { data ->
            data ?: ClassicMapListData(
                creationItemBeanList,
                false,
                false,
                true,
                (currPage ?: 1).coerceAtLeast(1)
            )
        }
    }

}
