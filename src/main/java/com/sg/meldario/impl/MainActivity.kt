/*
 * Hosts the app's main screen: a Compose root that picks home, profile or assets content from the
 * view model's selected tab title, above a bottom tab bar that becomes a batch action bar during
 * asset selection. Screen data comes from MainViewModel flows collected as state, while dialog
 * flags and the item chosen for a popup live in local remembered state. onCreate starts the first
 * loads and subscribes to LiveEventBus events that trigger reloads or tab switches; onNewIntent
 * and one of those events route tab positions through handleTabPosition, and onResume refreshes
 * account data. Batch downloads pass through a watermark check, an optional watermark popup and a
 * credit tip before downloadSelectedAssets runs.
 */
package com.sg.meldario.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.navigateToTaskPointsCenterPage
import com.sg.melberio.api.navigateToUserInfoPage
import com.sg.vallator.api.navigateToAssetFolderManage
import com.sg.vallator.api.navigateToAssetVideoDetails
import com.sg.vallator.api.navigateToAssetsListDetails
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.selnedor.api.AIVideoChatSessionHolder
import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.api.navigateToAIVideoMediaPage
import com.sg.selnedor.api.navigateToPublishVideo
import com.sg.selnedor.api.navigateToVideoHistoryRecordChat
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.ConfirmComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.VideoDownLoadPopupComponent
import com.sg.brisarex.components.VideoDownTipComponent
import com.sg.brisarex.components.VideoSuccessNoticeComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.VibrationSoundManager
import com.sg.brisarex.utils.topShadow
import com.sg.meldario.api.navigateToVideoDescPage
import com.sg.meldario.api.bean.AssetTabType
import com.sg.meldario.api.bean.BrowseDataBean
import com.sg.meldario.api.bean.IntoMainType
import com.sg.meldario.api.bean.LikeDataBean
import com.sg.meldario.api.bean.ProfileClickType
import com.sg.meldario.api.bean.TabItem
import com.sg.meldario.api.bean.VideoRatioBean
import com.sg.meldario.impl.component.AssetsComponent
import com.sg.meldario.impl.component.BottomAssessComponent
import com.sg.meldario.impl.component.CreationScreen
import com.sg.meldario.impl.component.MineComponent
import com.sg.meldario.impl.component.assess.BottomAssetSelectPopupComponent
import com.sg.meldario.impl.vm.MainViewModel
import com.sg.welrovan.api.launcherProvider
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.brivotra.api.getMineProviderApi
import com.sg.brivotra.api.navigateToSettingsPage
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.FileUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.compareSimple
import com.sg.beldelix.toJson
import com.sg.synerel.api.navigateToVipPage
import kotlinx.coroutines.delay
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sg.brisarex.utils.antiShakeClickable

class MainActivity : BaseActivity() {

    var intoType: String = IntoMainType.DEFAULT_INTO

    /**
     * Obtained through viewModels(), so the same MainViewModel instance outlives configuration
     * changes of this activity and holds all list and tab state the screen renders.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Lazy because getString needs an attached context; list order defines the positions that
     * handleTabPosition accepts, and each title doubles as the tab's identity, compared against
     * selectedTabName everywhere.
     */
    private val tabs: MutableList<TabItem> by lazy {
        mutableListOf(
            TabItem(
                icon = R.mipmap.ic_home_select_icon,
                unicon = R.mipmap.ic_home_unselect_icon,
                icon2 = R.mipmap.ic_home_select_icon2,
                unicon2 = R.mipmap.ic_home_unselect_icon2,
                title = getString(R.string.tab_home),
                index = 0
            ),
            TabItem(
                icon = R.mipmap.ic_creation_select_icon,
                unicon = R.mipmap.ic_creation_unselect_icon,
                icon2 = R.mipmap.ic_creation_select_icon2,
                unicon2 = R.mipmap.ic_creation_unselect_icon2,
                title = getString(R.string.tab_creation),
                index = 1
            ),
            TabItem(
                icon = R.mipmap.ic_mine_select_icon,
                unicon = R.mipmap.ic_mine_unselect_icon,
                icon2 = R.mipmap.ic_mine_select_icon2,
                unicon2 = R.mipmap.ic_mine_unselect_icon2,
                title = getString(R.string.tab_profile),
                index = 2
            ),
            TabItem(
                icon = R.mipmap.ic_asset_select_icon,
                unicon = R.mipmap.ic_asset_unselect_icon,
                icon2 = R.mipmap.ic_asset_select_icon2,
                unicon2 = R.mipmap.ic_asset_unselect_icon2,
                title = getString(R.string.tab_assets),
                index = 3
            )
        )
    }

    /**
     * Returns false to the base class hook; this screen calls enableEdgeToEdge in onCreate and
     * pads for the navigation bar in its own root Box.
     */
    override fun immersionBar(): Boolean {
        return false
    }

    @Composable
    override fun ActivityRootComponent() {
        val context = LocalContext.current
        // Every value below is a StateFlow collected as Compose state, so any view model update
        // recomposes the parts of this tree that read it.
        val selectedTabName by viewModel.selectedTabName.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val creationClassicBean by viewModel.creationClassicBean.collectAsState()
        val selectedClassic by viewModel.selectedClassic.collectAsState()
        val isLoadingSameClassic by viewModel.isLoadingSameClassic.collectAsState()
        val classicDataMap by viewModel.classicDataMap.collectAsState()
        val isShowVideoSuccessNotice by viewModel.isShowVideoSuccessNotice.collectAsState()
        val userInfo by viewModel.userInfo.collectAsState()
        val isVip by viewModel.isVip.collectAsState()
        val merchantStrategyName by viewModel.merchantStrategyName.collectAsState()
        val expireTime by viewModel.expireTime.collectAsState()
        val phoneStr by viewModel.phoneStr.collectAsState()
        val videoList by viewModel.videoList.collectAsState()
        val videoHasMoreData by viewModel.videoHasMoreData.collectAsState()
        val mineTabPage by viewModel.mineTabPage.collectAsState()
        val userAccountInfo by viewModel.userAccountInfo.collectAsState()
        val publishVideoList by viewModel.publishVideoList.collectAsState()
        val publishVideoHasMoreData by viewModel.publishVideoHasMoreData.collectAsState()
        val siteMsgCount by viewModel.siteMsgCount.collectAsState()
        val vipBannerList by viewModel.vipBannerList.collectAsState()
        // This single refresh state is shared by the profile video list and the published video
        // list, so the loading flag set by either load-more callback shows on whichever list is on
        // screen.
        val ultraSwipeRefreshState = rememberUltraSwipeRefreshState()
        val navigationBars = rememberUltraSwipeRefreshState()
        val assetDataMap by viewModel.assetDataMap.collectAsState()
        val chatListData by viewModel.chatListData.collectAsState()
        val assetsTabPage by viewModel.assetsTabPage.collectAsState()
        val assetSelectionMode by viewModel.assetSelectionMode.collectAsState()
        val deleteBottomShow by viewModel.deleteBottomShow.collectAsState()
        val videoListData by viewModel.videoListData.collectAsState()
        // Dialog flags and popup selections are plain remember state, so they reset to their
        // defaults if the activity is recreated.
        var showVideoDownTip by remember { mutableStateOf(false) }
        var showVideoDownPopup by remember { mutableStateOf(false) }
        var showAssetPopup by remember { mutableStateOf(false) }
        var deleteSheetShow by remember { mutableStateOf(false) }
        var selectedAssetTab by remember { mutableStateOf<AssetTabType?>(null) }
        var selectedAssetItem by remember { mutableStateOf<AssetCatalogItemBean?>(null) }
        var selectedVideoItem by remember { mutableStateOf<VideoItemBean?>(null) }
        var batchDownloadBean by remember { mutableStateOf<BatchDownloadBean?>(null) }
        // Remembered without keys so MineComponent receives the same lambda instance on every
        // recomposition; it requests the page held in videoPageFlow and clears the loading flag
        // only when the view model calls back.
        val onVideoLoadMore = remember<() -> Unit> {
            {
                ultraSwipeRefreshState.isLoading = true
                viewModel.getVideoList(viewModel.videoPageFlow.value) {
                    ultraSwipeRefreshState.isLoading = false
                }
            }
        }
        // Maps each profile row tap to a settings route string, a web page or a view model action;
        // types not listed fall through to the empty else branch and do nothing.
        val onProfileClick = remember<(ProfileClickType) -> Unit> {
            { type ->
                when (type) {
                    ProfileClickType.CLICK_POSITION_SHARE -> viewModel.share()
                    ProfileClickType.CLICK_POSITION_NOTIFY ->
                        navigateToSettingsPage(ApplicationUtils.context, "site_msg")

                    ProfileClickType.CLICK_VIP_SUB_MANAGE ->
                        navigateToSettingsPage(ApplicationUtils.context, "vip_sub_manage")

                    ProfileClickType.CLICK_POSITION_MINE -> {
                        // Only a confirmed phone login opens the user info page; otherwise the
                        // login flow starts and reports its busy state into the shared loading
                        // overlay. With no account provider both calls are skipped.
                        if (getAccountProvider()?.isPhoneLogin() == true) {
                            navigateToUserInfoPage(ApplicationUtils.context)
                        } else {
                            getAccountProvider()?.navigateToLogin(false) { viewModel.setLoading(it) }
                        }
                    }

                    ProfileClickType.CLICK_POSITION_SETTING ->
                        navigateToSettingsPage(ApplicationUtils.context, "setting")

                    ProfileClickType.CLICK_POSITION_VERSION ->
                        navigateToSettingsPage(ApplicationUtils.context, "version_info")

                    ProfileClickType.CLICK_POSITION_REPORT ->
                        navigateToSettingsPage(ApplicationUtils.context, "feedback")

                    // The privacy URL depends on isXscSubject, which defaults to false when no
                    // account provider is available.
                    ProfileClickType.CLICK_POSITION_PRIVATE -> navigateToBrinelorWebPage(
                        ApplicationUtils.context,
                        getString(R.string.private_protocol_05),
                        Constants.privacy(getAccountProvider()?.isXscSubject() ?: false)
                    )

                    ProfileClickType.CLICK_POSITION_ABOUT ->
                        navigateToSettingsPage(ApplicationUtils.context, "about_us")

                    // queryCustomer is asynchronous; the lookup and the jump run in its callback,
                    // and a null response passes null fields through to jumpToWxKeFu.
                    ProfileClickType.CLICK_POSITION_CUSTOMER -> viewModel.queryCustomer { customerData ->
                        // Prefer the entry whose version range matches this device, else the first one
                        val customer = customerData?.custom?.firstOrNull { compareSimple(it.lv, it.hv) }
                            ?: customerData?.custom?.firstOrNull()
                        Logger.error("客服信息：${customer?.toJson()}")
                        getMineProviderApi()?.jumpToWxKeFu(customer?.c, customer?.a, customer?.url)
                    }

                    ProfileClickType.CLICK_POSITION_VIP -> navigateToVipPage(context, 2)
                    ProfileClickType.CLICK_POSITION_VIP_POINTS -> navigateToVipPage(context, 2, 3)
                    else -> {}
                }
            }
        }
        // The tab type is ignored here; a video opens only when it has both a non-empty URL and a
        // non-empty id, so items still generating are not opened.
        val onVideoClick = remember<(UserVideoTabType, VideoItemBean) -> Unit> {
            { _, item ->
                val videoId = item.videoId
                if (!item.videoUrl.isNullOrEmpty() && videoId.isNotEmpty()) {
                    navigateToAIVideoMediaPage(context, videoId)
                }
            }
        }
        // Wraps the single id in a list because deleteVideoItem takes a batch of ids for the given
        // tab type.
        val onVideoDelete = remember<(UserVideoTabType, VideoItemBean) -> Unit> {
            { type, item ->
                viewModel.deleteVideoItem(type, listOf(item.videoId))
            }
        }
        // Holds the time of the last back press; a second press within 2000 ms closes the task.
        // For example, presses at 10000 and 11500 ms differ by 1500 and exit, while presses at
        // 10000 and 12500 differ by 2500 and only restart the window.
        val lastBackTime = remember { mutableLongStateOf(0L) }
        BackHandler {
            // A back press in selection mode both leaves selection mode and arms the two-second
            // window, but the toast is shown only outside selection mode.
            if (assetSelectionMode) {
                viewModel.toggleAssetSelectionMode()
            }
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackTime.longValue < 2000) {
                finishAffinity()
            } else {
                lastBackTime.longValue = currentTime
                if (!assetSelectionMode) {
                    ToastUtils.toast("再按一次退出")
                }
            }
        }
        // Keyed on the tab title: the home tab gets light status bar icons for its dark
        // background, profile and assets get dark icons for their white backgrounds, and any other
        // title leaves the setting untouched.
        LaunchedEffect(selectedTabName) {
            if (selectedTabName == getString(R.string.tab_home)) {
                controller?.isAppearanceLightStatusBars = false
            } else if (selectedTabName == getString(R.string.tab_profile) || selectedTabName == getString(
                    R.string.tab_assets
                )
            ) {
                controller?.isAppearanceLightStatusBars = true
            }
        }
        // Read from the launcher config once per composition lifetime and passed to
        // CreationScreen; it is null when no launcher provider is present.
        val videoRatioList = remember {
            launcherProvider?.getConfigValues(
                "videoRatio",
                object : TypeToken<List<VideoRatioBean>>() {}
            )
        }
        // navigationBarsPadding keeps the bottom bar clear of the system navigation bar, since
        // edge-to-edge drawing is enabled.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the tab content all height the fixed 76dp bar leaves over. Only
                // three titles render content here; the creation tab is never stored as selected,
                // because its tap starts the AI video chat instead.
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    if (selectedTabName == stringResource(R.string.tab_home)) {
                        // The navigation lambda passes the cached list and current page for the
                        // tapped classic from classicDataMap, with page 1 when nothing is cached
                        // yet; the two getCreationList lambdas differ only in their first
                        // argument, 1 or 2.
                        CreationScreen(
                            videoRatioList,
                            userAccountInfo,
                            isLoadingSameClassic,
                            creationClassicBean ?: emptyList(),
                            selectedClassic,
                            classicDataMap,
                            { _, classic -> viewModel.chooseClassic(classic) },
                            { classic, item ->
                                navigateToVideoDescPage(
                                    context,
                                    classic,
                                    item,
                                    classicDataMap[classic.id]?.list,
                                    classicDataMap[classic.id]?.currPage ?: 1
                                )
                            },
                            { navigateToVipPage(context, 1) },
                            { viewModel.getCreationClassicList() },
                            { navigateToTaskPointsCenterPage(context) },
                            { classic -> viewModel.getCreationList(1, classic) },
                            { classic -> viewModel.getCreationList(2, classic) },
                            { videInfo ->
                                videInfo.video_id?.let { viewModel.deleteVideoItemToLast(it) }
                            }
                        )
                    } else if (selectedTabName == stringResource(R.string.tab_profile)) {
                        // Switching to page 2 of the profile tabs also refreshes the published
                        // video list, so that page shows current data when opened.
                        MineComponent(
                            vipBannerList,
                            siteMsgCount,
                            mineTabPage,
                            ultraSwipeRefreshState,
                            videoHasMoreData,
                            userInfo,
                            userAccountInfo,
                            isVip ?: false,
                            merchantStrategyName,
                            expireTime,
                            phoneStr,
                            videoList,
                            onVideoLoadMore,
                            onProfileClick,
                            onVideoClick,
                            onVideoDelete,
                            { page ->
                                viewModel.seMineTabPage(page)
                                if (page == 2) {
                                    viewModel.updatePublishVideoList()
                                }
                            },
                            { page -> navigateToVipPage(context, 2, page) },
                            { viewModel.startAIVideoChatCheck(this@MainActivity) },
                            navigationBars,
                            publishVideoList,
                            publishVideoHasMoreData,
                            {
                                ultraSwipeRefreshState.isLoading = true
                                viewModel.getPublishVideoList(viewModel.publishVideoPageFlow.value) {
                                    ultraSwipeRefreshState.isLoading = false
                                }
                            },
                            { navigateToTaskPointsCenterPage(context) }
                        )
                    } else if (selectedTabName == stringResource(R.string.tab_assets)) {
                        // Item taps here either navigate, toggle a checked flag in the view model,
                        // or open the action popup, depending on which callback the assets
                        // component calls.
                        AssetsComponent(
                            assetDataMap,
                            chatListData,
                            videoListData,
                            assetsTabPage,
                            assetSelectionMode,
                            { viewModel.toggleAssetSelectionMode() },
                            { item ->
                                val reqId = item.reqId
                                // Chat items without a request id are ignored; the item that
                                // belongs to the session in AIVideoChatSessionHolder resumes that
                                // live session, while any other opens its saved history.
                                if (!reqId.isNullOrEmpty()) {
                                    if (reqId == AIVideoChatSessionHolder.currentReqId) {
                                        viewModel.startAIVideoChatCheck(
                                            context = context,
                                            inAnimId = R.anim.slide_right_in,
                                            outAnimId = R.anim.slide_left_out,
                                        )
                                    } else {
                                        navigateToVideoHistoryRecordChat(context, reqId)
                                    }
                                }
                            },
                            { item -> viewModel.toggleChatItemChecked(item) },
                            { item ->
                                val videoId = item.videoId
                                if (!item.videoUrl.isNullOrEmpty() && videoId.isNotEmpty()) {
                                    navigateToAIVideoMediaPage(context, videoId)
                                }
                            },
                            { item ->
                                if (item.assetCount > 0) {
                                    navigateToAssetVideoDetails(context, item.videoId)
                                } else {
                                    val videoId = item.videoId
                                    if (!item.videoUrl.isNullOrEmpty() && videoId.isNotEmpty()) {
                                        navigateToAIVideoMediaPage(context, videoId)
                                    }
                                }
                            },
                            { item -> viewModel.toggleVideoItemChecked(item) },
                            { item ->
                                if (assetSelectionMode) {
                                    viewModel.toggleAssetSelectionMode()
                                }
                                selectedAssetTab = AssetTabType.ASSET_LIBRARY
                                selectedVideoItem = item
                                showAssetPopup = true
                            },
                            { assetType, item ->
                                if (assetSelectionMode) {
                                    viewModel.toggleAssetSelectionMode()
                                }
                                selectedAssetTab = assetType
                                selectedAssetItem = item
                                selectedVideoItem = null
                                showAssetPopup = true
                            },
                            { assetType, item -> viewModel.toggleAssetItemChecked(assetType, item) },
                            { item ->
                                navigateToAssetsListDetails(
                                    context,
                                    item.id,
                                    item.catalogName,
                                    item.assetType ?: 1
                                )
                            },
                            { tabPage ->
                                viewModel.setAssetsTabPage(tabPage)
                                viewModel.checkSelectedItem(tabPage)
                                if (assetSelectionMode) {
                                    viewModel.toggleAssetSelectionMode()
                                }
                            },
                            { viewModel.refreshChatList() },
                            { viewModel.loadMoreChatList() },
                            { viewModel.refreshAssetsAiVideoList() },
                            { viewModel.loadMoreAssetsAiVideoList() },
                            { assetType -> viewModel.getAssetList(1, assetType) },
                            { assetType -> viewModel.getAssetList(2, assetType) },
                            { type ->
                                when (type) {
                                    // The create-history and asset-library tabs start the AI video
                                    // chat; other tabs open folder management with type.value - 1
                                    // as the argument.
                                    AssetTabType.CREATE_HISTORY, AssetTabType.ASSET_LIBRARY ->
                                        viewModel.startAIVideoChatCheck(this@MainActivity)

                                    else -> navigateToAssetFolderManage(context, type.value - 1)
                                }
                            }
                        )
                    }
                }
                // The bar background matches the status bar choice above: white on profile and
                // assets, near black on every other tab.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(76.dp)
                        .topShadow(Color(0x1A000000), blurRadius = 2.dp)
                        .background(
                            if (selectedTabName == getString(R.string.tab_profile) || selectedTabName == getString(
                                    R.string.tab_assets
                                )
                            )
                                Color.White else Color(0xFF141414)
                        )
                ) {
                    // Both flags must hold for the batch bar; otherwise the normal tab row is
                    // shown even while selection mode is on.
                    if (assetSelectionMode && deleteBottomShow) {
                        BottomAssessComponent(
                            assetsTabPage,
                            {
                                // Clearing the single-item selections makes the delete confirm
                                // fall through to its batch branch, which deletes the checked
                                // items of the current assets page.
                                selectedAssetTab = null
                                selectedAssetItem = null
                                selectedVideoItem = null
                                deleteSheetShow = true
                            },
                            {
                                // The assets page index is used as an ordinal into AssetTabType;
                                // an index outside the entries aborts the download.
                                val assetTabType = AssetTabType.entries.getOrNull(assetsTabPage)
                                    ?: return@BottomAssessComponent
                                // Video tabs send checked video ids, while the three library tabs
                                // send checked catalog ids from assetDataMap; nothing checked ends
                                // the download before any request.
                                val body = when (assetTabType) {
                                    AssetTabType.CREATE_HISTORY, AssetTabType.ASSET_LIBRARY -> {
                                        val videoIds = videoListData.list
                                            ?.filter { it.checked }
                                            ?.map { it.videoId }
                                        if (videoIds.isNullOrEmpty()) return@BottomAssessComponent
                                        BatchDownloadBody(videoIds)
                                    }

                                    AssetTabType.ROLE_LIBRARY,
                                    AssetTabType.SCENE_LIBRARY,
                                    AssetTabType.STORYBOARD_LIBRARY -> {
                                        val data = assetDataMap[assetTabType] ?: return@BottomAssessComponent
                                        val catalogIds = (data.list ?: emptyList())
                                            .filter { it.checked }
                                            .map { it.id }
                                        if (catalogIds.isEmpty()) return@BottomAssessComponent
                                        BatchDownloadBody(catalog_ids = catalogIds)
                                    }
                                }
                                // The check returns the downloadable items plus credit and VIP
                                // data; an empty result shows a toast and keeps the bean unset.
                                viewModel.downloadWatermarkCheck(body) { bean ->
                                    val items = bean?.items
                                    if (items.isNullOrEmpty()) {
                                        ToastUtils.toast("当前没有可用资源,请重新选择")
                                        return@downloadWatermarkCheck
                                    }
                                    batchDownloadBean = bean
                                    // Only a non-VIP with a positive credit cost sees the
                                    // watermark popup; for example isVip false with
                                    // totalDownloadCredit 5 opens the popup, while a VIP or a cost
                                    // of 0 downloads at once with the flag false.
                                    if (bean?.isVip != true && (bean?.totalDownloadCredit ?: 0) > 0) {
                                        showVideoDownPopup = true
                                    } else {
                                        viewModel.downloadSelectedAssets(
                                            this@MainActivity,
                                            items,
                                            false,
                                            batchDownloadBean?.totalDownloadCredit
                                        ) { _, _ ->
                                            ToastUtils.toast("已保存到相册")
                                        }
                                    }
                                }
                            }
                        )
                    } else {
                        Row(
                            modifier = Modifier
                                .fillMaxSize(),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Draws one weighted cell per tab; isHome chooses which of the tab's
                            // two icon sets is used, so every icon switches when home is selected.
                            tabs.onEach { tab ->
                                val isSelected = selectedTabName == tab.title
                                val isHome = selectedTabName == getString(R.string.tab_home)
                                TabItemComponent(tab, isSelected, isHome) {
                                    // Vibration and sound feedback follow the user's settings from
                                    // the mine provider and are skipped when that provider is
                                    // null.
                                    getMineProviderApi()?.apply {
                                        if (getVibrationEnabled()) {
                                            VibrationSoundManager.performVibration()
                                        }
                                        if (getSoundEnabled()) {
                                            VibrationSoundManager.performSound()
                                        }
                                    }
                                    // The creation tab never becomes the selected tab; it starts
                                    // the AI video chat check with slide animations and the
                                    // current tab stays shown.
                                    if (tab.title != getString(R.string.tab_creation)) {
                                        viewModel.setSelectedTabName(tab.title)
                                    } else {
                                        viewModel.startAIVideoChatCheck(
                                            context = context,
                                            inAnimId = R.anim.slide_right_in,
                                            outAnimId = R.anim.slide_left_out,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The effect is keyed on Unit, so the three-second timer starts each time the notice
            // enters composition and restarts if it is shown again after hiding.
            if (isShowVideoSuccessNotice) {
                // Hide the notice automatically after three seconds
                LaunchedEffect(Unit) {
                    delay(3000)
                    viewModel.showVideoSuccessNotice(false)
                }
                VideoSuccessNoticeComponent {
                    // Tapping the notice switches to the profile tab, falling back to the home
                    // title if no tab carries the profile title.
                    val profileTitle = tabs.firstOrNull { it.title == getString(R.string.tab_profile) }?.title
                    viewModel.setSelectedTabName(profileTitle ?: getString(R.string.tab_home))
                }
            }
            if (showVideoDownTip) {
                // Credit is insufficient only for non-VIPs whose balance is below the cost:
                // totalCredit 3.0 against a cost of 5 is insufficient, 5.0 against 5 is not.
                // Missing values count as 0.
                val totalCredit = userAccountInfo?.totalCredit ?: 0f
                val totalDownloadCredit = batchDownloadBean?.totalDownloadCredit ?: 0
                val isCreditInsufficient =
                    totalCredit < totalDownloadCredit && batchDownloadBean?.isVip != true
                // When credit is insufficient both buttons lead to the VIP page with different
                // arguments; otherwise the right button downloads with the flag false and clears
                // batchDownloadBean once the callback reports completion.
                VideoDownTipComponent(
                    totalDownloadCredit,
                    isCreditInsufficient,
                    mode = 1,
                    leftCallBack = {
                        showVideoDownTip = false
                        if (isCreditInsufficient) {
                            navigateToVipPage(context, 6)
                        }
                    },
                    rightCallBack = {
                        showVideoDownTip = false
                        if (isCreditInsufficient) {
                            navigateToVipPage(context, 6, 3)
                        } else {
                            batchDownloadBean?.items?.let { items ->
                                viewModel.downloadSelectedAssets(
                                    this@MainActivity,
                                    items,
                                    false,
                                    batchDownloadBean?.totalDownloadCredit
                                ) { _, _ ->
                                    ToastUtils.toast("已保存到相册")
                                    batchDownloadBean = null
                                }
                            }
                        }
                    },
                    dismissCallBack = { showVideoDownTip = false }
                )
            }
            // The popup's choice flows on: without watermark routes to the credit tip above, while
            // with watermark downloads immediately with the flag true and clears the bean in the
            // completion callback.
            if (showVideoDownPopup) {
                VideoDownLoadPopupComponent(
                    batchDownloadBean?.totalDownloadCredit,
                    batchDownloadBean?.isVip == true,
                    { withWatermark ->
                        showVideoDownPopup = false
                        if (!withWatermark) {
                            showVideoDownTip = true
                        } else {
                            batchDownloadBean?.items?.let { items ->
                                viewModel.downloadSelectedAssets(
                                    this@MainActivity,
                                    items,
                                    true,
                                    batchDownloadBean?.totalDownloadCredit
                                ) { _, _ ->
                                    ToastUtils.toast("已保存到相册")
                                    batchDownloadBean = null
                                }
                            }
                        }
                    },
                    { showVideoDownPopup = false }
                )
            }
            if (showAssetPopup) {
                // Uses the tab stored when the popup was opened, else the current assets page's
                // tab; if neither resolves, return leaves the composable here, so later overlays
                // are not drawn in this pass.
                val tabType = selectedAssetTab ?: AssetTabType.entries.getOrNull(assetsTabPage) ?: return
                // Each action closes the popup first; manage needs a stored asset item, publish
                // needs a stored video with a non-empty URL, and delete hands off to the confirm
                // sheet with the selections kept.
                BottomAssetSelectPopupComponent(
                    tabType,
                    {
                        showAssetPopup = false
                        selectedAssetItem?.let { navigateToAssetFolderManage(context, assetCatalogItemBean = it) }
                    },
                    {
                        showAssetPopup = false
                        selectedVideoItem?.let { video ->
                            val videoUrl = video.videoUrl
                            if (!videoUrl.isNullOrEmpty()) {
                                navigateToPublishVideo(context, video.videoId, videoUrl, video.videoName)
                            }
                        }
                    },
                    {
                        showAssetPopup = false
                        deleteSheetShow = true
                    },
                    { showAssetPopup = false }
                )
            }
            if (deleteSheetShow) {
                // Shared by cancel and confirm: hides the sheet and clears all three selections so
                // the next popup or batch delete starts clean.
                val onConfirmDismiss = {
                    deleteSheetShow = false
                    selectedAssetTab = null
                    selectedAssetItem = null
                    selectedVideoItem = null
                }
                ConfirmComponent(
                    "温馨提示",
                    "确定要删除选中的内容吗？",
                    "删除",
                    {
                        // The selections are copied to locals before onConfirmDismiss clears the
                        // state, and each delete call receives them first.
                        val video = selectedVideoItem
                        val assetTab = selectedAssetTab
                        val assetItem = selectedAssetItem
                        val onResult: (String) -> Unit = { ToastUtils.toast(it) }
                        // A stored video wins, then a stored asset tab and item pair; otherwise
                        // the checked items of the current page are deleted, with page 0 for
                        // chats, page 1 for videos and other pages mapped to AssetTabType by
                        // index.
                        if (video != null) {
                            viewModel.deleteVideoItemItem(video, onResult)
                        } else if (assetTab != null && assetItem != null) {
                            viewModel.deleteAssetItem(assetTab, assetItem, onResult)
                        } else {
                            when (assetsTabPage) {
                                0 -> viewModel.deleteCheckedChatItems(onResult)
                                1 -> viewModel.deleteCheckedVideoItems(onResult)
                                else -> AssetTabType.entries.getOrNull(assetsTabPage)?.let {
                                    viewModel.deleteCheckedAssetItems(it, onResult)
                                }
                            }
                        }
                        onConfirmDismiss()
                    },
                    onConfirmDismiss
                )
            }
            // Placed last in the Box so it covers everything above it whenever the view model
            // reports loading.
            LoadingComponent(
                isLoading = isLoading,
                backgroundColor = Color.Transparent,
                text = "请稍等..."
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is enabled here, which is why the root Box applies
        // navigationBarsPadding itself.
        enableEdgeToEdge()
        // Clears leftover temporary share files at startup, before the first loads begin.
        FileUtils.deleteTempShareFiles(this)
        viewModel.uploadLogan(this)
        viewModel.getCreationClassicList()
        viewModel.getUserVideoList()
        // Each LiveEventBus observer is bound to this activity's lifecycle, so events are
        // delivered only while the activity is active and observers are removed when it is
        // destroyed.
        LiveEventBus.get<String>("key_video_generated_Success")
            .observe(this@MainActivity) {
                // A finished video changes three lists, so the profile videos reload from page 1
                // and both the assets video list and the chat list refresh.
                viewModel.getVideoList(1)
                viewModel.refreshAssetsAiVideoList()
                viewModel.refreshChatList()
            }
        LiveEventBus.get<String>("key_video_publish_success")
            .observe(this@MainActivity) {
                viewModel.getPublishVideoList(1)
            }
        // Null positions are dropped; other values go through handleTabPosition, which ignores
        // positions outside the tab list.
        LiveEventBus.get<Int?>("key_main_tab_position_switch")
            .observe(this@MainActivity) { position ->
                if (position != null) {
                    handleTabPosition(position)
                }
            }
        // Requested for its side effects in the view model; the result callback does nothing here.
        viewModel.getAdChannelAndLoginStrategy { _, _ -> }
        LiveEventBus.get<Pair<String, LikeDataBean>>("key_video_like_info_change")
            .observe(this@MainActivity) { pair ->
                viewModel.updateVideoInfo(pair.first, pair.second)
            }
        LiveEventBus.get<Pair<String, BrowseDataBean>>("key_video_browse_info_change")
            .observe(this@MainActivity) { pair ->
                viewModel.updateVideoInfo(pair.first, pair.second)
            }
        LiveEventBus.get<Boolean>("update_user_account_info")
            .observe(this@MainActivity) {
                viewModel.refreshUserAccountInfo { }
            }
        LiveEventBus.get<Boolean>("user_updated_refresh_from_local")
            .observe(this@MainActivity) {
                viewModel.getUserVideoList()
                // Emptying the asset map drops cached library data so it is loaded again for the
                // updated user.
                viewModel.setAssetDataMap(emptyMap())
            }
        // A created or edited catalog item is merged into the cached asset lists without reloading
        // the page.
        LiveEventBus.get<AssetCatalogItemBean?>("event_asset_folder_manage")
            .observe(this@MainActivity) { item ->
                if (item != null) {
                    viewModel.upsertAssetCatalogItem(item)
                }
            }
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success")
            .observe(this@MainActivity) {
                // Reloads page 1 of whichever asset tab is current, if the stored page index maps
                // to an AssetTabType entry.
                AssetTabType.entries.getOrNull(viewModel.getAssetsTabPage())?.let {
                    viewModel.getAssetList(1, it)
                }
            }
        //素材更新
        LiveEventBus.get<Boolean>("event_asset_update").observe(this@MainActivity) {
            AssetTabType.entries.getOrNull(viewModel.getAssetsTabPage())?.let {
                viewModel.getAssetList(1, it)
            }
        }
    }

    /**
     * Resolves a tab position to its TabItem; out-of-range positions such as -1 do nothing, and
     * the creation position starts the AI video chat check without the slide animations used by
     * tab taps.
     */
    private fun handleTabPosition(position: Int) {
        val tabItem = tabs.getOrNull(position)
        if (tabItem != null) {
            if (tabItem.title != getString(R.string.tab_creation)) {
                viewModel.setSelectedTabName(tabItem.title)
            } else {
                viewModel.startAIVideoChatCheck(context = this@MainActivity)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without mainPosition yield -1, which handleTabPosition ignores, so only explicit
        // positions switch tabs.
        val tabPosition = intent.getIntExtra("mainPosition", -1)
        handleTabPosition(tabPosition)
    }

    override fun onResume() {
        super.onResume()
        // On each resume the locally stored user info is pushed to the view model and account info
        // is refreshed from the account provider.
        val accountProviderApi = getAccountProvider()
        viewModel.setUserInfo(accountProviderApi?.getUserInfoLocal())
        viewModel.refreshUserAccountInfo { }
        // The unread site message count is fetched only while the profile tab, which shows it, is
        // selected.
        if (viewModel.getSelectedTabName() == getString(R.string.tab_profile)) {
            viewModel.getSiteMsgUnreadCount()
        }
        // If the chat provider has a cached video id, polling of that video's status resumes so a
        // video started earlier can still complete here.
        val aIVideoChatSessionHolder = selvaNexChatProviderApi?.getCacheVideoId()
        if (!aIVideoChatSessionHolder.isNullOrEmpty()) {
            viewModel.pollingQueryVideoStatus(aIVideoChatSessionHolder)
        }
    }
}

@Composable
fun RowScope.TabItemComponent(
    item: TabItem,
    isActive: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .antiShakeClickable(onClick = { onClick.invoke() }),
        contentAlignment = Alignment.Center
    ) {

        // isChecked picks the icon set (icon and unicon when true, icon2 and unicon2 otherwise),
        // and isActive then picks selected or unselected within that set.
        val icon = if (isChecked) item.icon else item.icon2
        val unicon = if (isChecked) item.unicon else item.unicon2
        // Nothing is drawn unless both icons of the chosen set are present, though the cell still
        // takes its share of the row.
        if (icon != null && unicon != null){
            val painterResId =if (isActive) icon else unicon
            // Drawn at a fixed 27 by 44 dp with FillBounds, so the image is stretched to that box
            // regardless of its own proportions.
            Image(
                painter = painterResource(id = painterResId),
                contentDescription = null,
                modifier = Modifier.size(27.dp, 44.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
