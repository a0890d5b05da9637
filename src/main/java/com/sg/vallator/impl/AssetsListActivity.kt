/*
 * Shows the assets of one catalog as a refreshable, pageable list with a selection mode, and turns
 * the user's actions into view-model calls and navigation. Screen state comes from the view
 * model's flows, while dialog visibility and the pending batch-download result live in remembered
 * Compose state inside the root composable. Downloading is a chain: a watermark check fills
 * batchDownloadBean, which may open the download popup, then the credit tip, before
 * downloadSelectedAssets runs. onCreate starts the first list and catalog queries and subscribes
 * to LiveEventBus events from other pages. onResume refreshes the account info that the credit
 * check reads.
 */
package com.sg.vallator.impl

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.navigateToAssetDetailsManagePage
import com.sg.vallator.api.navigateToAssetFolderManage
import com.sg.vallator.api.navigateToAssetsPreview
import com.sg.vallator.api.navigateToRoleOrSceneCreatePage
import com.sg.vallator.impl.component.AssetsListComponent
import com.sg.vallator.impl.component.AssetBottomSelectComponent
import com.sg.vallator.impl.component.RoleOrSceneFolderSelectComponent
import com.sg.vallator.impl.vm.AssetsListViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.ConfirmComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.VideoDownLoadPopupComponent
import com.sg.brisarex.components.VideoDownTipComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brisarex.utils.topShadow
import com.sg.zenberix.PermissionsUtils
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.navigateToVipPage
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.router.Autowired

class AssetsListActivity : BaseActivity() {

    val viewModel: AssetsListViewModel by viewModels()
    /**
     * Decides what the create action does: 1 opens role creation, 2 opens scene creation, 3 opens
     * the image picker, and any other value does nothing; when null, the list component receives
     * 1.
     */
    @Autowired var assetType: Int? = null
    /**
     * When null, onCreate loads nothing, while refresh and load-more fall back to querying catalog
     * 0.
     */
    @Autowired var catalogId: Int? = null
    @Autowired var catalogName: String? = null

    /**
     * Reads every view-model flow with collectAsState, so any emission recomposes the list, the
     * bottom bar and whichever dialogs are open.
     */
    @Composable
    override fun ActivityRootComponent() {
        val isLoading by viewModel.isLoading.collectAsState()
        val userAccountInfo by viewModel.userAccountInfo.collectAsState()
        val hasMoreData by viewModel.hasMoreData.collectAsState()
        val assetsList by viewModel.assetsList.collectAsState()
        val isSelectionMode by viewModel.selectionMode.collectAsState()
        val selectedIds by viewModel.selectedAssetsIds.collectAsState()
        val assetCatalogList by viewModel.assetCatalogList.collectAsState()
        val refreshState = rememberUltraSwipeRefreshState()
        // These flags are remembered but not saved, so the open dialogs and the pending download
        // result are lost if the activity is recreated.
        var isDeleteSelectedDialogOpen by remember { mutableStateOf(false) }
        var isDownLoadTipOpen by remember { mutableStateOf(false) }
        var isDownLoadPopupOpen by remember { mutableStateOf(false) }
        // Holds the last watermark-check result between the popup and tip dialogs, because both
        // later read its items and credit cost.
        var batchDownloadBean: BatchDownloadBean? by remember { mutableStateOf(null) }
        var isMoveFolder by remember { mutableStateOf(false) }

        // Registered during composition so the gallery call in the create action can reuse it;
        // only a RESULT_OK result with at least one non-empty media path opens the details page.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Null data gives a null list, so imagePath is null and nothing happens; with
                // several selections only the first non-empty availablePath is used.
                val selectList = result.data?.let { MultiMediaSetting.obtainLocalMediaResult(it) }
                val imagePath = selectList?.map {
                    it.availablePath
                }?.firstOrNull { it.isNotEmpty() }
                if (!imagePath.isNullOrEmpty()) {
                    // This local assetType shadows the activity property, so the new asset is sent
                    // with the fixed values here rather than with the screen's own assetType.
                    var assetKind = 1
                    var sourceTag = 1
                    var assetType = 3

                    val assetPageSource = AssetPageSource.CREATE_ASSET

                    // The remaining arguments are a null id, 1 for the public flag and an empty
                    // name, paired with CREATE_ASSET so the details page works on a new asset.
                    navigateToAssetDetailsManagePage(
                        this@AssetsListActivity,
                        AssetDetailsData(
                            assetKind,
                            assetType,
                            catalogId,
                            null,
                            1, "", sourceTag, imagePath, assetPageSource
                        )
                    )
                }
            }
        }

        // Children are drawn in order: the list first, then the bottom bar aligned to the bottom,
        // then any open dialog, and finally the loading overlay on top.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The edit and item-click handlers build AssetDetailsData the same way, replacing
            // missing kind, type, public flag and source with 1 and missing name and url with an
            // empty string.
            AssetsListComponent(
                title = catalogName,
                assetType = assetType ?: 1,
                refreshState = refreshState,
                assetList = assetsList,
                loadMoreEnabled = hasMoreData,
                onBackClick = {
                    finish()
                },
                selectionMode = isSelectionMode,
                onItemChecked = { assetItem ->
                    viewModel.toggleAssetItemChecked(assetItem)
                },
                assetEditClick = { assetItem ->
                    var assetKind = assetItem.assetKind ?: 1
                    var assetType = assetItem.assetType ?: 1

                    val assetPageSource = AssetPageSource.UPDATE_ASSET

                    navigateToAssetDetailsManagePage(
                        this@AssetsListActivity,
                        AssetDetailsData(
                            assetKind,
                            assetType,
                            assetItem.catalogId,
                            assetItem.id,
                            assetItem.isPublic ?: 1,
                            assetItem.name ?: "",
                            assetItem.source ?: 1,
                            assetItem.url ?: "",
                            assetPageSource
                        )
                    )
                },
                assetItemClick = { position, _ ->
                    val previewList = assetsList.map { item ->
                        AssetDetailsData(
                            item.assetKind ?: 1,
                            item.assetType ?: 1,
                            item.catalogId,
                            item.id,
                            item.isPublic ?: 1,
                            item.name ?: "",
                            item.source ?: 1,
                            item.url ?: "",
                            AssetPageSource.UPDATE_ASSET
                        )
                    }
                    navigateToAssetsPreview(this@AssetsListActivity, previewList, position)
                },
                onRefresh = {
                    viewModel.assetPage = 1
                    refreshState.isRefreshing = true
                    viewModel.queryAssetList(catalogId ?: 0) {
                        // The callback clears the pull-to-refresh indicator, and setting assetPage
                        // to 1 first makes the query restart from the first page.
                        refreshState.isRefreshing = false
                    }
                },
                onLoadMore = {
                    refreshState.isLoading = true
                    viewModel.queryAssetList(catalogId ?: 0) {
                        // Load-more leaves assetPage alone, so it relies on the view model's
                        // current page value, unlike refresh.
                        refreshState.isLoading = false
                    }
                },
                onAssetCreateCallback = {
                    when (assetType) {
                        // Both cases share one create page; the kind passed to it is worked out
                        // from the same assetType that chose this branch.
                        1, 2 -> {
                            val assetKind = if (assetType == 1)
                                AssetType.ASSET_TYPE_ROLE
                            else AssetType.ASSET_TYPE_SCENE
                            navigateToRoleOrSceneCreatePage(
                                this@AssetsListActivity,
                                assetKind,
                                catalogId,
                            )
                        }

                        // Type 3 is created from a local image, so storage permission must be
                        // granted before the gallery opens.
                        3 -> {
                            PermissionsUtils.requestStoragePermissions(
                                this@AssetsListActivity,
                                true,
                            ) {
                                // The gallery allows images only and one selection, and its result
                                // comes back through the launcher declared above.
                                PictureSelectorUtils.openGallery(
                                    activity = this@AssetsListActivity,
                                    mimeTypes = MimeType.ofImage(),
                                    maxImageSelectable = 1,
                                    activityResultLauncher = launcher,
                                )
                            }
                        }
                    }
                },
                onSelectionModeToggle = {
                    viewModel.toggleAssetSelectionMode()
                },
            )
            // Enabled only while something is selected; allChecked is true when the selected count
            // equals the loaded list size, for example 5 of 5.
            AssetBottomSelectComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                    .topShadow(Color(0xFF000000).copy(alpha = 0.1f))
                    .background(color = Color.White)
                    .padding(horizontal = 20.dp)
                    .align(Alignment.BottomCenter),
                enabled = selectedIds.isNotEmpty(),
                allChecked = selectedIds.isNotEmpty() &&
                        selectedIds.size == assetsList.size,
                editMode = isSelectionMode,
                checkedAll = {
                    viewModel.checkedAll(
                        selectedIds.isEmpty() ||
                                selectedIds.size != assetsList.size
                    )
                },
                deleteCallback = {
                    if (selectedIds.isNotEmpty()) {
                        // Deletion only opens the confirmation dialog here; the actual delete call
                        // happens when that dialog is confirmed.
                        isDeleteSelectedDialogOpen = true
                    }
                },
                moveCallback = {
                    if (selectedIds.isEmpty()) {
                        // With nothing selected, move and download show a toast instead of opening
                        // their flows.
                        ToastUtils.toast("请选择要移动的资源")
                    } else {
                        isMoveFolder = true
                    }
                },
                downloadCallback = {
                    if (selectedIds.isEmpty()) {
                        ToastUtils.toast("请选择要下载的资源")
                    } else {
                        // The watermark check decides the flow: non-empty items are stored in
                        // batchDownloadBean, while a null bean or empty items shows the failure
                        // toast.
                        viewModel.downloadWatermarkCheck { bean ->
                            val items = bean?.items
                            if ((items?.size ?: 0) > 0) {
                                batchDownloadBean = bean
                                // Non-VIP users with a credit cost choose how to download first
                                if (bean?.isVip != true &&
                                    (bean?.totalDownloadCredit ?: 0) > 0
                                ) {
                                    // A non-VIP user with a cost above zero, for example a cost of
                                    // 8, is sent to the popup to choose watermark or credits.
                                    isDownLoadPopupOpen = true
                                } else {
                                    // VIP users, or a zero cost, download straight away without a
                                    // watermark.
                                    viewModel.downloadSelectedAssets(
                                        context = this@AssetsListActivity,
                                        downloadList = items,
                                        isHaveWater = false,
                                        expectedTotalCredit = batchDownloadBean?.totalDownloadCredit,
                                        callBack = { _, _ ->
                                            ToastUtils.toast("已保存到相册")
                                        }
                                    )
                                }
                            } else {
                                ToastUtils.toast("获取资源失败")
                            }
                        }
                    }
                }
            )
            // The folder picker shows only while the move flag is set and the catalog list has
            // entries.
            if (isMoveFolder && !assetCatalogList.isNullOrEmpty()) {
                // The first checked item's catalog is treated as the current folder; when no
                // catalog in the list matches it, currentCatalog is null.
                val checkedCatalogId = assetsList.firstOrNull { it.checked }?.catalogId
                val currentCatalog = assetCatalogList?.firstOrNull { it.id == checkedCatalogId }
                RoleOrSceneFolderSelectComponent(
                    assetCatalogList ?: emptyList(),
                    currentCatalog,
                    {
                        isMoveFolder = false
                    },
                    { catalogItem ->
                        viewModel.moveAssetsToCatalog(catalogItem.id) { success, msg ->
                            if (success) {
                                // A successful move posts event_asset_update, and the toast shows
                                // the returned message whether or not the move worked.
                                LiveEventBus.get<Boolean>("event_asset_update").post(true)
                            }
                            ToastUtils.toast(msg)
                        }
                    },
                    {
                        // The third callback opens folder management for this screen's assetType;
                        // a folder created there returns through the event_asset_folder_manage
                        // observer in onCreate.
                        navigateToAssetFolderManage(
                            this@AssetsListActivity,
                            assetType
                        )
                    }
                )
            }
            // The dialog stays open until deleteSelectedAssets reports back, then closes and shows
            // the returned message.
            if (isDeleteSelectedDialogOpen) {
                ConfirmComponent(
                    title = "温馨提示",
                    content = "确定要删除选中的内容吗？",
                    confirmText = "删除",
                    confirmClickCallBack = {
                        viewModel.deleteSelectedAssets { success, msg ->
                            if (success) {
                                LiveEventBus.get<Boolean>("event_asset_update").post(true)
                            }
                            isDeleteSelectedDialogOpen = false
                            ToastUtils.toast(msg)
                        }
                    },
                    cancelClickCallBack = {
                        isDeleteSelectedDialogOpen = false
                    },
                )
            }
            // The popup's confirmCallback says whether the user chose the watermarked option;
            // isOpenWatermark follows the VIP flag in batchDownloadBean.
            if (isDownLoadPopupOpen) {
                VideoDownLoadPopupComponent(
                    totalConsumePoints = batchDownloadBean?.totalDownloadCredit,
                    isOpenWatermark = batchDownloadBean?.isVip == true,
                    onDismiss = {
                        isDownLoadPopupOpen = false
                    },
                    confirmCallback = { isWithWatermark ->
                        isDownLoadPopupOpen = false
                        if (!isWithWatermark) {
                            // Choosing no watermark does not download yet; it opens the credit tip
                            // so the balance can be checked against the cost first.
                            isDownLoadTipOpen = true
                        } else {
                            // The watermarked download uses the stored items and clears
                            // batchDownloadBean once its callback runs.
                            batchDownloadBean?.items?.let {
                                viewModel.downloadSelectedAssets(
                                    context = this@AssetsListActivity,
                                    downloadList = it,
                                    isHaveWater = true,
                                    expectedTotalCredit = batchDownloadBean?.totalDownloadCredit,
                                    callBack = { _, _ ->
                                        ToastUtils.toast("已保存到相册")
                                        batchDownloadBean = null
                                    }
                                )
                            }
                        }
                    }
                )
            }
            if (isDownLoadTipOpen) {
                // The balance comes from userAccountInfo, which onResume refreshes; a missing
                // balance or cost counts as 0.
                val totalCredit = userAccountInfo?.totalCredit ?: 0f
                val totalDownloadCredit = batchDownloadBean?.totalDownloadCredit ?: 0
                // Example: a non-VIP balance of 5.0 against a cost of 8 is insufficient, so both
                // buttons lead to the VIP page; a balance of 10.0 makes the right button start the
                // download without a watermark.
                val isCreditInsufficient = totalCredit < totalDownloadCredit &&
                        batchDownloadBean?.isVip != true
                VideoDownTipComponent(
                    points = totalDownloadCredit,
                    watermarkFree = isCreditInsufficient,
                    leftCallBack = {
                        isDownLoadTipOpen = false
                        if (isCreditInsufficient) {
                            navigateToVipPage(this@AssetsListActivity, 6)
                        }
                    },
                    rightCallBack = {
                        isDownLoadTipOpen = false
                        if (isCreditInsufficient) {
                            navigateToVipPage(this@AssetsListActivity, 6, 3)
                        } else {
                            batchDownloadBean?.items?.let {
                                viewModel.downloadSelectedAssets(
                                    context = this@AssetsListActivity,
                                    downloadList = it,
                                    isHaveWater = false,
                                    expectedTotalCredit = batchDownloadBean?.totalDownloadCredit,
                                    callBack = { _, _ ->
                                        ToastUtils.toast("已保存到相册")
                                        batchDownloadBean = null
                                    }
                                )
                            }
                        }
                    },
                    dismissCallBack = {
                        isDownLoadTipOpen = false
                    }
                )
            }
            // Declared last in the Box so the loading overlay covers the list and any open dialog
            // while isLoading is true.
            LoadingComponent(isLoading = isLoading, text = "请等待...")
        }
    }

    /**
     * The loading overlay is shown only for this first catalog query and is cleared in its
     * callback; a null catalogId or assetType skips the matching query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catalogId?.let {
            viewModel.setLoading(true)
            viewModel.queryAssetList(it) {
                viewModel.setLoading(false)
            }
        }
        assetType?.let {
            viewModel.queryAssetCatalogList(it)
        }
        // Observed with the activity as lifecycle owner; each creation-success event reloads this
        // catalog from page 1 without the loading overlay.
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success")
            .observe(this) {
                catalogId?.let {
                    viewModel.assetPage = 1
                    viewModel.queryAssetList(it)
                }
            }
        // A folder created on the folder-management page is added to the local catalog list, so
        // the move picker shows it without a new query.
        LiveEventBus.get<AssetCatalogItemBean>("event_asset_folder_manage")
            .observe(this) {
                it?.let {
                    viewModel.addAssetCatalog(it)
                }
            }
    }

    /**
     * Runs on every return to the screen, so the credit check in the download tip uses the current
     * balance, for example after visiting the VIP page.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshUserAccountInfo()
    }

}
