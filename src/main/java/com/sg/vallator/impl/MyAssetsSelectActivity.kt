/*
 * Shows a Compose screen for choosing assets from a library and returns the chosen ones to the
 * caller. The screen collects its state flows from MyAssetsSelectViewModel, and every user action
 * goes back to that view model as a call. When a catalog item is clicked, a list of that catalog's
 * assets is drawn over the main view. Two LiveEventBus observers reload data after an asset is
 * created or a folder changes elsewhere. The confirm button puts the view model's checked recent
 * assets into a result Intent and closes the activity.
 */
package com.sg.vallator.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.vallator.api.navigateToAssetDetailsManagePage
import com.sg.vallator.api.navigateToAssetFolderManage
import com.sg.vallator.api.navigateToAssetsPreview
import com.sg.vallator.api.navigateToRoleOrSceneCreatePage
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.bean.MyAssetTabType
import com.sg.vallator.impl.vm.MyAssetsListComponent
import com.sg.vallator.impl.vm.MyAssetsSelectComponent
import com.sg.vallator.impl.vm.MyAssetsSelectViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zenberix.PermissionsUtils
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.therouter.router.Autowired

class MyAssetsSelectActivity : BaseActivity() {

    /**
     * Private, with accessors below; defaults to 0 and is read in onCreate and as libraryType when
     * composing.
     */
    private var assetType: Int = 0
    /**
     * Both limits default to Int.MAX_VALUE when nothing is set, so the recent-limit sum below is
     * done in Long.
     */
    @Autowired var maxImageSelectable: Int = Int.MAX_VALUE
    @Autowired var maxVideoSelectable: Int = Int.MAX_VALUE
    @Autowired var assetsMimeType: AssetsMimeTypeEnum = AssetsMimeTypeEnum.ALL

    private val viewModel: MyAssetsSelectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied into the view model only once, here, so later changes to these fields or to
        // assetType never reach it.
        viewModel.maxImageSelectable = maxImageSelectable
        viewModel.maxVideoSelectable = maxVideoSelectable
        viewModel.assetType = assetType

        // The event payload is ignored: if a catalog is open, its list reloads from page 1, and
        // the recent assets are always refreshed.
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success")
            .observe(this) {
                viewModel.assetCatalogItemValue?.let { catalogItem ->
                    val catalogId = catalogItem.id
                    // The page resets before the query, so the open list reloads from its first
                    // page instead of adding another page.
                    viewModel.assetPage = 1
                    viewModel.queryAssetList(catalogId)
                }
                viewModel.refreshLoadedRecentAssets()
            }
        // A null event or a null assetType is treated as 0; if no tab has that value, nothing is
        // refreshed.
        LiveEventBus.get<AssetCatalogItemBean>("event_asset_folder_manage")
            .observe(this) { catalogItem ->
                // Refresh the tab whose value matches the changed folder's asset type
                MyAssetTabType.entries.firstOrNull { it.value == (catalogItem?.assetType ?: 0) }
                    ?.let { viewModel.refreshAssetCatalog(it) }
            }

    }

    /**
     * Reads every view-model flow as Compose state, so any emission recomposes the main view, the
     * catalog overlay and the confirm button together.
     */
    @Composable
    override fun ActivityRootComponent() {
        //资产默认目录
        val assetDataMap by viewModel.assetDataMap.collectAsState()
        //最近资产列表
        val recentAssetDataMap by viewModel.recentAssetDataMap.collectAsState()
        //资产是否有选中
        val selectedAssetsState by viewModel.selectedAssetIds.collectAsState()
        //当前资产选中列表
        val selectedAssetsNew by viewModel.selectedAssets.collectAsState()
        //是否有更多资产
        val hasMoreDataListState by viewModel.hasMoreData.collectAsState()
        //资产列表详情
        val assetListDataMap by viewModel.assetsList.collectAsState()
        //当前选择的资产目录数据
        val assetCatalogItem by viewModel.assetCatalogItem.collectAsState()

        // Shared by the overlay's refresh and load-more callbacks, which raise isRefreshing or
        // isLoading and clear it in the query's completion callback.
        val catalogState = rememberUltraSwipeRefreshState()
        // Decides whether the catalog overlay is shown; plain remember keeps it only while the
        // composition lasts, not across a configuration change.
        var showCatalogListDialog = remember { mutableStateOf(false) }

        // 在适当的上下文中注册 Activity Result 处理程序
        val cameraLauncherActivity = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // Only RESULT_OK is handled; a cancelled or failed pick does nothing.
                Activity.RESULT_OK -> {
                    result.data?.let { intent ->
                        val listMedia = MultiMediaSetting.obtainLocalMediaResult(intent)
                        // Opens the details page for the first media item that has a non-empty
                        // path, then stops, so at most one page opens even if several items come
                        // back.
                        for (media in listMedia) {
                            if (media.availablePath.isNullOrEmpty()) continue
                            // The catalog id falls back to 0 when no catalog is selected; the data
                            // is marked CREATE_ASSET, unlike the UPDATE_ASSET used for previews.
                            navigateToAssetDetailsManagePage(
                                this,
                                AssetDetailsData(
                                    1,
                                    3,
                                    assetCatalogItem?.id ?: 0,
                                    null,
                                    1,
                                    "",
                                    1,
                                    media.availablePath,
                                    AssetPageSource.CREATE_ASSET
                                )
                            )
                            break
                        }
                    }
                }
            }
        }

        // 处理返回键
        BackHandler {
            // Back closes an open overlay and clears the chosen catalog and its list, the same
            // steps as the overlay's own back click; otherwise it finishes the activity.
            if (showCatalogListDialog.value) {
                showCatalogListDialog.value = false;
                viewModel.setAssetCatalogItem(null)
                viewModel.resetAssetList()
            } else {
                finish()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // recentLimit is the sum of both limits capped at Int.MAX_VALUE: 9 and 3 give 12,
            // while two defaults give 4294967294 as a Long, capped to 2147483647.
            MyAssetsSelectComponent(
                libraryType = assetType,
                recentLimit = (maxImageSelectable.toLong() + maxVideoSelectable).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                assetDataMap = assetDataMap,
                recentAssetDataMap = recentAssetDataMap,
                initialMimeType = assetsMimeType,
                recentIds = selectedAssetsState,
                selectedItems = selectedAssetsNew,
                onBack = { finish() },
                onAssetPageChanged = { },
                onAssetCatalogItemClick = {
                    showCatalogListDialog.value = true
                    viewModel.setAssetCatalogItem(it)
                },
                onAssetRefresh = { viewModel.refreshAssetCatalog(it) },
                onAssetLoadMore = { viewModel.loadMoreAssetCatalog(it) },
                onEmptyBtnClick = { type ->
                    navigateToAssetFolderManage(this@MyAssetsSelectActivity, type.value)
                },
                assetItemClick = { index, itemList ->
                    val assetDetailsList = itemList.map { item ->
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
                    navigateToAssetsPreview(this@MyAssetsSelectActivity, assetDetailsList, index)
                },
                //最近相册资产（选择）
                onRecentItemChecked = { asset ->
                    viewModel.toggleRecentAssetChecked(asset)
                },
                onRecentRefresh = { viewModel.refreshRecentAssets(it) },
                onRecentLoadMore = {
                    viewModel.loadMoreRecentAssets(it)
                },
            )
            // The overlay needs both the flag and a selected catalog, and it is drawn after the
            // main component so it sits above it in the Box.
            if (showCatalogListDialog.value && assetCatalogItem != null) {
                // Captured for the callbacks below; when it is null, the queries use catalog id 0.
                val catalogId = assetCatalogItem?.id
                val catalogAssetType = assetCatalogItem?.assetType ?: 1
                // Item clicks build the preview list from the collected assetListDataMap and
                // ignore the list the callback passes in, with null fields falling back to 1 or
                // "". onRefresh resets the page to 1 before querying, while onLoadMore queries
                // without touching the page.
                MyAssetsListComponent(
                    title = assetCatalogItem?.catalogName ?: "",
                    assetType = catalogAssetType,
                    refreshState = catalogState,
                    assetList = assetListDataMap,
                    selectedAssets = selectedAssetsNew,
                    isLoading = hasMoreDataListState,
                    selectedIds = selectedAssetsState,
                    onBackClick = {
                        showCatalogListDialog.value = false
                        viewModel.setAssetCatalogItem(null)
                        viewModel.resetAssetList()
                    },
                    assetItemClick = { index, _ ->
                        val assetDetailsList = assetListDataMap.map { item ->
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
                        navigateToAssetsPreview(this@MyAssetsSelectActivity, assetDetailsList, index)
                    },
                    onItemChecked = { asset ->
                        viewModel.toggleAssetChecked(asset)
                    },
                    onRefresh = {
                        viewModel.assetPage = 1
                        catalogState.isRefreshing = true
                        viewModel.queryAssetList(catalogId ?: 0) { catalogState.isRefreshing = false }
                    },
                    onLoadMore = {
                        catalogState.isLoading = true
                        viewModel.queryAssetList(catalogId ?: 0) { catalogState.isLoading = false }
                    },
                    onAssetCreateCallback = {
                        when (catalogAssetType) {
                            // A catalog asset type of 1 opens role creation and 2 opens scene
                            // creation, both for the open catalog.
                            1, 2 -> navigateToRoleOrSceneCreatePage(
                                this@MyAssetsSelectActivity,
                                if (catalogAssetType == 1) AssetType.ASSET_TYPE_ROLE else AssetType.ASSET_TYPE_SCENE,
                                catalogId
                            )
                            // Type 3 asks for storage permission and then opens a gallery of
                            // images with at most one selectable; the pick comes back through
                            // cameraLauncherActivity above. Any other type does nothing.
                            3 -> PermissionsUtils.requestStoragePermissions(this@MyAssetsSelectActivity, true) {
                                PictureSelectorUtils.openGallery(
                                    this@MyAssetsSelectActivity,
                                    mimeTypes = MimeType.ofImage(),
                                    maxImageSelectable = 1,
                                    activityResultLauncher = cameraLauncherActivity
                                )
                            }
                        }
                    },
                    onRecentItemChecked = { asset ->
                        viewModel.toggleRecentAssetChecked(asset)
                    },
                )
            }
            //确定
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .align(Alignment.BottomCenter)
                    .padding(15.dp, 10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Colour, text colour and click all depend on selectedAssetsState being non-empty,
                // and a null set counts as empty.
                Box(
                    modifier = Modifier
                        .width(84.dp)
                        .height(33.dp)
                        .background(
                            if (selectedAssetsState?.isNotEmpty() == true) {
                                Color(0xFFC8FF00)
                            } else {
                                Color(0xFF9E9E9E)
                            },
                            RoundedCornerShape(6.dp)
                        )
                        .antiShakeClickable {
                            // The click does nothing with no selection; otherwise the result
                            // carries viewModel.checkedRecentAssets, which may differ from
                            // selectedAssets, under key "assets_select_list".
                            if (selectedAssetsState?.isNotEmpty() == true) {
                                val checkedRecentAssets = viewModel.checkedRecentAssets
                                val intent = Intent()
                                intent.putParcelableArrayListExtra("assets_select_list", ArrayList(checkedRecentAssets))
                                // Result code 1001 and the extra key must match what the caller
                                // checks; setResult has to run before finish so the result reaches
                                // the caller.
                                setResult(1001, intent)
                                finish()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        text = "确认",
                        color = if (selectedAssetsState?.isNotEmpty() == true) {
                            Color.Black
                        } else {
                            Color(0xFF666666)
                        },
                        fontSize = 15.sp
                    )
                }
            }
        }

    }

    /**
     * Returns the field that onCreate has already copied into the view model.
     */
    fun getAssetType(): Int {
        return assetType
    }

    /**
     * Setting this after onCreate changes libraryType on the next recomposition but not
     * viewModel.assetType.
     */
    fun setAssetType(assetType: Int) {
        this.assetType = assetType
    }
}
