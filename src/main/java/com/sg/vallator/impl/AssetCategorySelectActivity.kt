/*
 * Shows a paged editor of asset categories seeded from the injected image list. The user can
 * rename each page, change its type, preview the images, replace the current page's image, and
 * submit. A replacement image can come from AI generation, from the user's own assets or from the
 * gallery. Each of these returns by a different channel (a LiveEventBus event, the legacy
 * onActivityResult, and a Compose result launcher), and all of them end in viewModel.replaceImage
 * for the current page with a numeric source. A successful submit finishes the activity and
 * returns the created assets under result code 1002.
 */
package com.sg.vallator.impl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean
import com.sg.vallator.api.navigateToAssetAiGeneratePage
import com.sg.vallator.api.navigateToMyAssetsSelectPage
import com.sg.vallator.impl.component.AssetCategorySelectComponent
import com.sg.vallator.impl.vm.AssetCategorySelectViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.brisarex.components.BottomImageMenuSelectComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brinelor.api.navigateToBrinelorImagePage
import com.sg.zenberix.PermissionsUtils
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.therouter.router.Autowired

/**
 * 场景还是角色等选择界面
 */
@Suppress("DEPRECATION")
class AssetCategorySelectActivity: BaseActivity() {

    /**
     * Injected by the router and defaults to 0 when absent; it is only handed through to
     * AssetCategorySelectComponent.
     */
    @Autowired var assetType: Int = 0

    /**
     * A null value is treated as an empty list when the view model is initialised.
     */
    @Autowired var imageList: List<String>? = null

    val viewModel: AssetCategorySelectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model's pages from the incoming images before the observer below can
        // deliver any replacement.
        viewModel.init(imageList ?: emptyList())
        // AI results arrive as a bus event rather than an activity result. The observer is bound
        // to this activity's lifecycle, and the target page is read when the event is delivered,
        // not when the AI page was opened.
        LiveEventBus.get<RoleOrSceneAiResultBean?>("event_ai_image_create_success")
            .observe(this) { roleOrSceneAiResultBean ->
                val mainUrl = roleOrSceneAiResultBean?.confirm_url
                val previewUrl = roleOrSceneAiResultBean?.preview_url
                // The event is dropped unless both the confirm URL and the preview URL are
                // non-empty; only this path passes a separate preview URL, with source 3.
                if (roleOrSceneAiResultBean == null || mainUrl.isNullOrEmpty() || previewUrl.isNullOrEmpty()) {
                    return@observe
                }
                viewModel.replaceImage(
                    viewModel.getCurrentPage(),
                    url = mainUrl,
                    previewUrl = previewUrl,
                    source = 3
                )
            }
    }

    @Composable
    override fun ActivityRootComponent() {
        val assetCategoryList by viewModel.assetCategoryList.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val imageMenuSelectList by viewModel.imageMenuSelectList.collectAsState()
        val currentPage by viewModel.currentPage.collectAsState()
        // The dialog flag lives in plain remember, so it is not restored after the activity is
        // recreated.
        var isShowImageMenuSelectDialog by remember { mutableStateOf(false) }

        // The launcher is registered during composition and is used only by the album-upload menu
        // entry.
        val galleryResultLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != RESULT_OK) {
                return@rememberLauncherForActivityResult
            }

            val data = result.data ?: return@rememberLauncherForActivityResult

            // Keeps only media whose available path is non-empty. For example, two results where
            // one has an empty path yield a one-element list.
            val selectedList = MultiMediaSetting.obtainLocalMediaResult(data).mapNotNull {
                var url = it.availablePath
                if (url.isNotEmpty()) {
                    url
                } else {
                    null
                }
            }

            // Only the first path replaces the image, with source 1, on the page taken from the
            // collected currentPage state.
            if (selectedList.isNotEmpty()) {
                viewModel.replaceImage(
                    currentPage,
                    url = selectedList.first(),
                    source = 1
                )
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            AssetCategorySelectComponent(
                assetType = assetType,
                assetCategoryList = assetCategoryList,
                cancelCallback = {
                    hideSoftKeyboard()
                    finish()
                },
                onNameChange = { index, name ->
                    viewModel.updateName(index, name)
                },
                onTypeSelect = { index, type ->
                    viewModel.updateType(index, type)
                },
                onPageChange = { index ->
                    hideSoftKeyboard()
                    viewModel.setCurrentPage(index)
                },
                replaceCallback = {
                    hideSoftKeyboard()
                    isShowImageMenuSelectDialog = true
                },
                imagePreviewCallback = { pageIndex ->
                    val previewList = assetCategoryList.map { item ->
                        item.previewUrl?.takeIf { it.isNotEmpty() } ?: item.url
                    }
                    if (previewList.isNotEmpty()) {
                        // The preview list holds one entry per category: the preview URL when it
                        // is non-empty, otherwise the main URL. For example, an item with an empty
                        // previewUrl shows its url. The viewer opens at the tapped page index.
                        navigateToBrinelorImagePage(
                            this@AssetCategorySelectActivity,
                            pageIndex,
                            null,
                            previewList.toMutableList()
                        )
                    }
                },
                submitCallback = {
                    hideSoftKeyboard()

                    viewModel.submitAssetCategories { isSuccess, message, createdAssets ->
                        ToastUtils.toast(message)
                        // The toast is shown on both outcomes, but the result is set and the
                        // screen closed only on success.
                        if (isSuccess) {
                            val result = Intent()
                            result.putParcelableArrayListExtra(
                                "asset_category_select_list",
                                ArrayList(createdAssets)
                            )
                            // The result code is 1002 rather than RESULT_OK, so a caller has to
                            // compare against 1002 to read the list.
                            setResult(1002, result)
                            finish()
                        }
                    }
                },
            )

            if (isShowImageMenuSelectDialog) {
                // getOrNull makes an out-of-range page yield null. In that case the full menu is
                // shown and AI creation falls back to the scene type.
                val currentCanEditCategory = assetCategoryList.getOrNull(currentPage)

                // 类型 3 的分类不支持相册上传
                val imageMenuList = if (currentCanEditCategory?.type == 3) {
                    // Categories of type 3 lose the album-upload entry, while the other entries
                    // stay in their original order.
                    imageMenuSelectList.filter { it != ImageMenuTypeEnum.ALBUM_UPLOAD }
                } else {
                    imageMenuSelectList
                }
                BottomImageMenuSelectComponent(
                    items = imageMenuList,
                    onDismiss = {
                        isShowImageMenuSelectDialog = false
                    },
                    onItemClick = { item ->
                        when (item) {
                            ImageMenuTypeEnum.AI_CREATE -> {
                                // Only type 1 maps to the role model. Every other type, and a
                                // missing category, maps to scene.
                                val modelType = if (currentCanEditCategory?.type == 1) {
                                    AssetType.ASSET_TYPE_ROLE
                                } else {
                                    AssetType.ASSET_TYPE_SCENE
                                }

                                // The generated image comes back through the
                                // "event_ai_image_create_success" observer set up in onCreate.
                                navigateToAssetAiGeneratePage(
                                    this@AssetCategorySelectActivity,
                                    modelType,
                                    AssetPageSource.UPDATE_ASSET,
                                    null
                                )
                            }

                            ImageMenuTypeEnum.MY_ASSETS -> {
                                // The chosen asset is handled in onActivityResult, which accepts
                                // only request and result code 1001.
                                navigateToMyAssetsSelectPage(
                                    this@AssetCategorySelectActivity,
                                    AssetsMimeTypeEnum.IMAGE,
                                    1,
                                    0
                                )
                            }

                            ImageMenuTypeEnum.ALBUM_UPLOAD -> {
                                // The gallery opens only inside the permission callback, and it
                                // allows at most one image, matching the single-path use in the
                                // launcher.
                                PermissionsUtils.requestStoragePermissions(
                                    this@AssetCategorySelectActivity, true
                                ) {
                                    PictureSelectorUtils.openGallery(
                                        activity = this@AssetCategorySelectActivity,
                                        mimeTypes = MimeType.ofImage(),
                                        maxImageSelectable = 1,
                                        activityResultLauncher = galleryResultLauncher
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                )
            }
            // It is placed last in the Box so that the loading indicator is drawn above the
            // editor.
            LoadingComponent(isLoading = isLoading, text = "请等待...")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must equal 1001; any other pair is ignored.
        if (requestCode == 1001 && resultCode == 1001) {
            if (data == null) {
                return
            }
            // From API 33 the typed overload is used; older versions fall back to the deprecated
            // untyped call.
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableArrayListExtra("assets_select_list", AssetItemBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableArrayListExtra<AssetItemBean>("assets_select_list")
            }

            if (list == null) {
                return
            }

            // Only the first selected asset counts, and one with a null or empty URL leaves the
            // page unchanged. A valid one uses source 1, the same as a gallery pick.
            val assetItemBean = list.firstOrNull()
            if (assetItemBean != null && !assetItemBean.url.isNullOrEmpty()) {
                viewModel.replaceImage(
                    viewModel.getCurrentPage(),
                    url = assetItemBean.url.orEmpty(),
                    source = 1
                )
            }
        }
    }
}
