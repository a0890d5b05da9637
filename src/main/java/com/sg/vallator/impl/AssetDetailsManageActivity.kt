/*
 * Edits an existing role or scene asset, or finishes creating a new one. The page covers the
 * asset's name, visibility, folder and picture, and lets the user save or delete it. The asset
 * being edited lives in the view model's state flows, and the composable reads it from there.
 * onCreate seeds that state from the router-injected data and also stores a separate snapshot,
 * which confirm compares against to skip unchanged updates. A successful save or delete is
 * broadcast on LiveEventBus before the activity finishes. Other pages send AI images and new
 * folders back through the two companion event keys.
 */
package com.sg.vallator.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean
import com.sg.vallator.api.navigateToAssetAiGeneratePage
import com.sg.vallator.api.navigateToAssetFolderManage
import com.sg.vallator.impl.component.AssetDetailsManageComponent
import com.sg.vallator.impl.component.RoleOrSceneFolderSelectComponent
import com.sg.vallator.impl.vm.AssetDetailsManageViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.brisarex.components.BottomImageMenuSelectComponent
import com.sg.brisarex.components.ConfirmComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brinelor.api.navigateToBrinelorImagePage
import com.sg.zenberix.PermissionsUtils
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.therouter.router.Autowired

class AssetDetailsManageActivity : BaseActivity() {

    /**
     * Event keys that other pages post to and onCreate observes, letting those pages return
     * results here without an activity result.
     */
    companion object {
        const val EVENT_ASSET_FOLDER_MANAGE = "event_asset_folder_manage"
        const val EVENT_AI_IMAGE_CREATE_SUCCESS = "event_ai_image_create_success"
    }

    /**
     * Single source of truth for the edited asset; every edit goes through setAssetIDetailsData so
     * the UI recomposes from its flows.
     */
    private val viewModel: AssetDetailsManageViewModel by viewModels()

    /**
     * Filled by the router before onCreate reads it after super.onCreate; when it is still null
     * the activity finishes.
     */
    @Autowired var assetDetailsData: AssetDetailsData? = null

    @Composable
    override fun ActivityRootComponent() {
        val isLoading by viewModel.isLoading.collectAsState()
        // This local value shadows the injected property for the rest of the composable, so
        // callbacks below read the live view-model copy, not the original input.
        val assetDetailsData by viewModel.assetDetailsData.collectAsState()
        val roleOrSceneVisibleList by viewModel.roleOrSceneVisibleList.collectAsState()
        val roleOrSceneFolderSelected by viewModel.roleOrSceneFolderBeanSelected.collectAsState()
        val roleOrSceneFolderBeanList by viewModel.roleOrSceneFolderBeanList.collectAsState()
        val imageMenuSelectList by viewModel.imageMenuSelectList.collectAsState()
        // Snapshot set once in onCreate, used only by the update branch to detect whether anything
        // changed.
        val initAssetDetailsData by viewModel.initAssetDetailsData.collectAsState()

        var isDeleteConfirm by remember { mutableStateOf(false) }
        var isDisplayImageMenu by remember { mutableStateOf(false) }
        var isDisplayMyFolder by remember { mutableStateOf(false) }
        // Records which picker was opened last, 1 for the gallery and 2 for the camera, so the
        // shared result launcher can store it as the asset's source.
        var selectedMediaSource by remember { mutableIntStateOf(1) }

        // One launcher serves both camera and gallery; the picker that opened it is known only
        // through selectedMediaSource.
        val resultLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK && it.data != null) {
                    val result = MultiMediaSetting.obtainLocalMediaResult(it.data as Intent)
                    // Takes the first selected media with a non-empty path; if every path is
                    // empty, path is null and nothing is changed.
                    val path = result.firstNotNullOfOrNull { media -> media.availablePath.ifEmpty { null } }
                    if (path != null) {
                        // previewUrl is cleared so the preview callback falls back to the newly
                        // picked url instead of showing a stale AI preview.
                        assetDetailsData?.let { data ->
                            viewModel.setAssetIDetailsData(
                                data.copy(
                                    source = selectedMediaSource,
                                    url = path,
                                    previewUrl = null
                                )
                            )
                        }
                    }
                }
            }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White), contentAlignment = Alignment.TopStart
        ) {
            AssetDetailsManageComponent(
                assetDetailsData,
                isDisplayMyFolder,
                roleOrSceneFolderSelected,
                roleOrSceneVisibleList,
                backCallback = {
                    hideSoftKeyboard()
                    finish()
                },
                deleteCallback = {
                    isDeleteConfirm = true
                },
                onValueChange = {
                    assetDetailsData?.let { data ->
                        viewModel.setAssetIDetailsData(data.copy(name = it))
                    }
                },
                showFoldChooseCallback = {
                    isDisplayMyFolder = true
                },
                roleOrSceneVisibleSelectedCallback = { item ->
                    assetDetailsData?.let { data ->
                        viewModel.setAssetIDetailsData(data.copy(isPublic = item.id))
                    }
                },
                replacePictureCallback = {
                    hideSoftKeyboard()
                    when (assetDetailsData?.assetType) {
                        // Types 1 and 2 get the bottom menu, which offers camera, album and AI
                        // generation; type 3 goes straight to the gallery; any other type does
                        // nothing.
                        1, 2 -> {
                            isDisplayImageMenu = true
                        }

                        3 -> {
                            PermissionsUtils.requestStoragePermissions(this@AssetDetailsManageActivity, true) {
                                // 相册
                                selectedMediaSource = 1
                                PictureSelectorUtils.openGallery(
                                    this@AssetDetailsManageActivity,
                                    mimeTypes = MimeType.ofImage(),
                                    maxImageSelectable = 1,
                                    activityResultLauncher = resultLauncher
                                )
                            }
                        }
                    }
                },
                confirmCallback = {
                    hideSoftKeyboard()
                    // 判断是创建角色/场景，还是更新
                    when (assetDetailsData?.pageSource) {
                        // Creation broadcasts the edited data and the returned asset url, posting
                        // an empty string when the response has no url. The page stays open on
                        // failure so the user can retry.
                        AssetPageSource.CREATE_ASSET -> {
                            viewModel.roleOrSceneGenerate { isSuccess, result, message ->
                                ToastUtils.toast(message)
                                if (isSuccess) {
                                    LiveEventBus.get<Any>("event_role_scene_create_success")
                                        .post(assetDetailsData)
                                    LiveEventBus.get<Any>("event_chat_role_create_success")
                                        .post(result?.asset?.url ?: "")
                                    finish()
                                }
                            }
                        }

                        // Structural equality against the onCreate snapshot; if every compared
                        // field matches, the page closes without a network call.
                        AssetPageSource.UPDATE_ASSET -> {
                            // 如果是更新资产，判断数据是否有改动
                            if (assetDetailsData == initAssetDetailsData) {
                                // 相同的不做更新
                                finish()
                            } else {
                                // On success, update posts the same event key that creation uses,
                                // so listeners refresh the same way for both.
                                viewModel.roleOrSceneUpdate { isSuccess, _, message ->
                                    ToastUtils.toast(message)
                                    if (isSuccess) {
                                        LiveEventBus.get<Any>("event_role_scene_create_success")
                                            .post(assetDetailsData)
                                        finish()
                                    }
                                }
                            }
                        }

                        else -> {

                        }
                    }
                },
                previewImageCallback = {
                    hideSoftKeyboard()
                    val path = if (!assetDetailsData?.previewUrl.isNullOrEmpty()) {
                        // A non-empty previewUrl takes priority over url, so an AI-generated
                        // preview is shown before the confirmed image.
                        assetDetailsData?.previewUrl
                    } else {
                        assetDetailsData?.url
                    }
                    if (!path.isNullOrEmpty()) {
                        navigateToBrinelorImagePage(
                            this@AssetDetailsManageActivity,
                            0,
                            null,
                            mutableListOf(path)
                        )
                    }
                }
            )

            // 选择文件夹组件
            if (isDisplayMyFolder && roleOrSceneFolderBeanList?.isNotEmpty() == true) {
                // Shown only while the flag is set and the list is non-empty, so tapping the
                // folder chooser with no folders loaded shows nothing.
                RoleOrSceneFolderSelectComponent(
                    roleOrSceneFolderBeanList!!,
                    roleOrSceneFolderSelected,
                    onDismiss = { isDisplayMyFolder = false },
                    onItemSelect = {
                        viewModel.setRoleOrSceneFolderBeanSelected(it)
                    },
                    onFolderCreateCallback = {
                        // 跳转到文件夹管理
                        navigateToAssetFolderManage(
                            this@AssetDetailsManageActivity,
                            assetDetailsData?.assetType
                        )
                    }
                )
            }

            // The dialog is closed before the delete starts, so a second confirm tap cannot fire
            // while the request is pending.
            if (isDeleteConfirm) {
                ConfirmComponent(
                    "温馨提示",
                    "确定要删除选中的内容吗？",
                    "删除",
                    cancelClickCallBack = {
                        isDeleteConfirm = false
                    }, confirmClickCallBack = {
                        isDeleteConfirm = false
                        viewModel.deleteSelectedAssets(assetDetailsData?.assetId) { isSuccess, message ->
                            ToastUtils.toast(message)
                            if (isSuccess) {
                                // Delete posts to both the create-success and delete-success keys,
                                // so listeners of either event refresh.
                                LiveEventBus.get<Any>("event_role_scene_create_success")
                                    .post(assetDetailsData)
                                LiveEventBus.get<Any>("event_role_scene_delete_success")
                                    .post(assetDetailsData)
                                finish()
                            }
                        }
                    }
                )
            }
            if (isDisplayImageMenu) {
                BottomImageMenuSelectComponent(
                    imageMenuSelectList,
                    onDismiss = { isDisplayImageMenu = false },
                    onItemClick = { item ->
                        when (item) {
                            ImageMenuTypeEnum.AI_CREATE -> {
                                // Type 1 maps to the role type and any other type to the scene
                                // type. The generated image returns through
                                // EVENT_AI_IMAGE_CREATE_SUCCESS, not through resultLauncher.
                                navigateToAssetAiGeneratePage(
                                    this@AssetDetailsManageActivity,
                                    assetType = if (assetDetailsData?.assetType == 1) AssetType.ASSET_TYPE_ROLE else AssetType.ASSET_TYPE_SCENE,
                                    sourcePage = AssetPageSource.UPDATE_ASSET,
                                    catalogId = assetDetailsData?.catalogId
                                )
                            }

                            ImageMenuTypeEnum.CAMERA -> {
                                // The media source is set only inside the granted-permission
                                // callback, so a denied request leaves the previous value.
                                PermissionsUtils.requestCameraPermissions(this@AssetDetailsManageActivity) {
                                    // 拍照
                                    selectedMediaSource = 2
                                    PictureSelectorUtils.openCameraPicture(
                                        this@AssetDetailsManageActivity,
                                        resultLauncher
                                    )
                                }
                            }

                            ImageMenuTypeEnum.ALBUM_UPLOAD -> {
                                PermissionsUtils.requestStoragePermissions(this@AssetDetailsManageActivity, true) {
                                    // 相册
                                    selectedMediaSource = 1
                                    PictureSelectorUtils.openGallery(
                                        this@AssetDetailsManageActivity,
                                        mimeTypes = MimeType.ofImage(),
                                        maxImageSelectable = 1,
                                        activityResultLauncher = resultLauncher
                                    )
                                }
                            }

                            else -> {

                            }
                        }
                    })
            }

            // Declared last in the Box so it is drawn above all other content while loading.
            LoadingComponent(isLoading = isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the editable state and the comparison snapshot are built from the same injected
        // instance. The snapshot is a new object built from nine fields, so later edits to the
        // editable copy never change it.
        assetDetailsData?.let {
            viewModel.setAssetIDetailsData(it)
            viewModel.setInitAssetIDetailsData(
                AssetDetailsData(
                    it.assetKind,
                    it.assetType,
                    it.catalogId,
                    it.assetId,
                    it.isPublic,
                    it.name,
                    it.source,
                    it.url,
                    it.pageSource
                )
            )
            // Loads the folders for this asset type, which feed the folder selector.
            viewModel.queryAssetCatalogList(it.assetType) // 获取资产目录列表
        } ?: run {
            finish()
        }
        // 接收从AI生图返回的结果信息
        LiveEventBus.get<RoleOrSceneAiResultBean>(EVENT_AI_IMAGE_CREATE_SUCCESS).observe(this) { bean ->
            if (bean != null && !bean.confirm_url.isNullOrEmpty() && !bean.preview_url.isNullOrEmpty()) {
                viewModel.setAssetUrl(bean.confirm_url!!, bean.preview_url!!)
            }
        }
        // 接收文件夹管理页返回的文件夹
        LiveEventBus.get<AssetCatalogItemBean>(EVENT_ASSET_FOLDER_MANAGE).observe(this) { bean ->
            if (bean != null) {
                // Appends a folder created on the folder-manage page, so it can be picked without
                // reloading the list.
                viewModel.addRoleOrSceneFolderBean(bean)
            }
        }
    }
}
