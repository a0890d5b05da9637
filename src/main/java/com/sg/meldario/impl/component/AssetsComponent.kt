/*
 * Builds an asset screen with a scrollable tab row above a horizontal pager, using five fixed tabs
 * and a button that toggles selection mode. The caller supplies all the data as parameters and
 * receives every click, refresh and load-more request through callbacks, so it owns the lists and
 * the selection state. The pager state is the one source of the current page: tab clicks scroll
 * it, the tab row reads it for the highlight and the indicator, and a snapshot flow reports page
 * changes back to the caller. Chat and video data are refreshed once on entry, and each catalog
 * page asks for a refresh when it is composed without data.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetMapListData
import com.sg.selnedor.api.bean.ChatItemBean
import com.sg.selnedor.api.bean.ChatListData
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.selnedor.api.bean.VideoListData
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.AssetTab
import com.sg.meldario.api.bean.AssetTabType
import com.sg.meldario.impl.component.assess.AssetsAIVideoListComponent
import com.sg.meldario.impl.component.assess.AssetsCatalogListComponent
import com.sg.meldario.impl.component.assess.CreateHistoryComponent
import com.sg.zalroren.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * selectedIndex does two jobs: it seeds the pager's first page, and it decides whether the
 * new-folder row is shown.
 */
@Composable
fun AssetsComponent(
    assetDataMap: Map<AssetTabType, AssetMapListData>,
    chatData: ChatListData?,
    videoData: VideoListData? = null,
    selectedIndex: Int = 0,
    isSelectionMode: Boolean = false,
    onSelectionModeToggle: () -> Unit,
    onChatItemClick: (ChatItemBean) -> Unit,
    onChatItemChecked: (ChatItemBean) -> Unit,
    onVideoPlayClick: (VideoItemBean) -> Unit,
    onVideoItemClick: (VideoItemBean) -> Unit,
    onVideoItemChecked: (VideoItemBean) -> Unit,
    assetVideoMoreClick: (VideoItemBean) -> Unit,
    assetMoreClick: (AssetTabType,AssetCatalogItemBean) -> Unit,
    onAssetItemChecked: (AssetTabType, AssetCatalogItemBean) -> Unit,
    onAssetCatalogItemClick: (AssetCatalogItemBean) -> Unit,
    onAssetPageChanged: (Int) -> Unit,
    onChatRefresh: () -> Unit,
    onChatLoadMore : () -> Unit,
    onVideoRefresh: () -> Unit,
    onVideoLoadMore : () -> Unit,
    onAssetRefresh: (AssetTabType) -> Unit,
    onAssetLoadMore : (AssetTabType) -> Unit,
    onEmptyBtnClick: (AssetTabType) -> Unit,

) {
    // Remembered once, so the list order fixes the page indexes: 0 is create history, 1 is the
    // asset library, and 2 to 4 are the role, scene and storyboard catalogs.
    val tabs = remember {
        listOf(
            AssetTab("创作历史", AssetTabType.CREATE_HISTORY),
            AssetTab("资产库", AssetTabType.ASSET_LIBRARY),
            AssetTab("角色库", AssetTabType.ROLE_LIBRARY),
            AssetTab("场景库", AssetTabType.SCENE_LIBRARY),
            AssetTab("分镜画板库", AssetTabType.STORYBOARD_LIBRARY)
        )
    }

    // initialPage is read only when the state is first created, so a later change to selectedIndex
    // does not move the pager; pageCount always evaluates to 5.
    val pagerState = rememberPagerState(initialPage = selectedIndex, pageCount = { tabs.size })
    val scope = rememberCoroutineScope()
    // The effects below outlive recompositions, so they read the newest lambdas through these
    // holders instead of capturing the first ones or restarting.
    val currentOnAssetPageChanged by rememberUpdatedState(onAssetPageChanged)
    val currentOnChatRefresh by rememberUpdatedState(onChatRefresh)
    val currentOnVideoRefresh by rememberUpdatedState(onVideoRefresh)

    // The effect is keyed on pagerState, so the collector lasts as long as the state. snapshotFlow
    // emits the starting page first, which means the initial page is reported too.
    // distinctUntilChanged drops repeated values, such as a recomposition that leaves page 3 on
    // page 3.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect {
                currentOnAssetPageChanged(it)
            }
    }

    // The Unit key makes this run once each time the component enters composition, not on
    // recomposition. Both lists are refreshed whichever page is showing.
    LaunchedEffect(Unit) {
        currentOnChatRefresh()
        currentOnVideoRefresh()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding(), // 处理状态栏
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected tab index, each tab's colour and the indicator all read
            // pagerState.currentPage, so swiping and tapping keep them in step. minTabWidth of 0
            // lets each tab be as wide as its text.
            PrimaryScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 5.dp)
                    .weight(1f),
                containerColor = Color.Transparent,
                edgePadding = 11.dp,
                indicator = {
                    TabRowDefaults.PrimaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(pagerState.currentPage, false), // 关闭内容尺寸匹配，使用完整宽度
                        width = 19.dp,  // 固定宽度19dp
                        color = Color(0xFFC8FF00),
                        height = 2.dp // 固定高度2dp
                    )
                },
                divider = {},
                minTabWidth = 0.dp,
                tabs = {
                    tabs.forEachIndexed { index, tab ->
                        BaseTextComponent(
                            text = tab.name,
                            modifier = Modifier
                                .padding(horizontal = 7.dp, vertical = 2.dp)
                                .antiShakeClickable {
                                    // scrollToPage is a suspend function, so it runs in the
                                    // remembered scope. It jumps without animation, and the
                                    // resulting change to currentPage then reaches the caller
                                    // through the snapshot flow.
                                    scope.launch {
                                        pagerState.scrollToPage(index)
                                    }
                                },
                            color = colorResource(
                                id = if (pagerState.currentPage == index) R.color.color_FF000000 else R.color.color_FFACACAC
                            ),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            )

            // 固定在右侧的选择按钮（不影响 tab 下划线）
            BaseTextComponent(
                text = if (isSelectionMode) "取消" else "选择",
                modifier = Modifier
                    .padding(start = 13.dp, end = 18.dp)
                    .antiShakeClickable {
                        // This only notifies the caller; the label switches only when the caller
                        // passes back a new isSelectionMode.
                        onSelectionModeToggle()
                    },
                color = colorResource(id = R.color.color_FF000000),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // This checks the parameter, not the pager page. For example, selectedIndex 2, 3 or 4
        // shows the row, while 0 or 1 hides it.
        if (selectedIndex > 1) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.antiShakeClickable {
                        // getOrNull keeps an index past the list from crashing. With selectedIndex
                        // 7 the lookup gives null and no callback fires.
                        tabs.getOrNull(selectedIndex)?.let { tab ->
                            onEmptyBtnClick(tab.type)
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_asset_add_file),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    BaseTextComponent(
                        text = "新建文件夹",
                        color = Color.Black,
                        fontSize = 15.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        // beyondViewportPageCount = 1 also composes one page on each side of the visible one. A
        // neighbouring catalog page therefore runs its LaunchedEffect and may request data before
        // it is seen.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F7F7)),
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top // 明确指定顶部对齐
        ) { page ->
            val tab = tabs[page]
            // Two tab types get their own list components, and the else branch covers the three
            // catalog types, which share the map-backed catalog list.
            when (tab.type) {
                AssetTabType.CREATE_HISTORY -> {
                    CreateHistoryComponent(
                        data = chatData,
                        selectionMode = isSelectionMode,
                        onRefresh = {
                            onChatRefresh()
                        },
                        onLoadMore = {
                            onChatLoadMore()
                        },
                        onChatItemClick = onChatItemClick,
                        onChatItemChecked = onChatItemChecked,
                        onEmptyBtnClick = {
                            onEmptyBtnClick(AssetTabType.CREATE_HISTORY)
                        }
                    )
                }

                // This page shows the video list data, not an entry from assetDataMap.
                AssetTabType.ASSET_LIBRARY -> {
                    AssetsAIVideoListComponent(
                        data = videoData,
                        selectionMode = isSelectionMode,
                        onRefresh = {
                             onVideoRefresh()
                        },
                        onLoadMore = {
                           onVideoLoadMore()
                        },
                        onVideoPlayClick = onVideoPlayClick,
                        onVideoItemClick = onVideoItemClick,
                        onVideoItemChecked = onVideoItemChecked,
                        assetVideoMoreClick = assetVideoMoreClick,
                        onEmptyBtnClick = { onEmptyBtnClick(AssetTabType.ASSET_LIBRARY) }
                    )
                }

                else -> {
                    // This is null when the map has no entry for this type yet, and that null
                    // starts the fetch below.
                    val assetData = assetDataMap[tab.type]
                    AssetsCatalogListComponent(
                        tab = tab,
                        data = assetData,
                        selectionMode = isSelectionMode,
                        onItemChecked = { item -> onAssetItemChecked(tab.type, item) },
                        onAssetCatalogItemClick = onAssetCatalogItemClick,
                        assetMoreClick = { item -> assetMoreClick(tab.type, item) },
                        onRefresh = {
                            onAssetRefresh(tab.type)
                        },
                        onLoadMore = {
                             onAssetLoadMore(tab.type)
                        },
                        onEmptyBtnClick = {
                            onEmptyBtnClick(tab.type)
                        }
                    )
                    // The page key means this runs when the page enters composition, including as
                    // an off-screen neighbour. assetData is captured at that moment, so data that
                    // arrives later does not rerun it. A page that leaves composition and comes
                    // back while still empty asks for a refresh again.
                    LaunchedEffect(page) {
                        if (assetData == null) {
                            onAssetRefresh(tab.type)
                        }
                    }
                }
            }
        }
    }
}

/**
 * selectedIndex 2 opens the preview on the role catalog and shows the new-folder row. With the
 * empty map, that page fires onAssetRefresh, which does nothing here.
 */
@Composable
@Preview
fun AssetsComponentPreview() {
    AssetsComponent(
        assetDataMap = emptyMap(),
        chatData = null,
        videoData = null,
        selectedIndex = 2,
        isSelectionMode = false,
        onSelectionModeToggle = {},
        onChatItemClick = {},
        onChatItemChecked = {},
        onVideoPlayClick = {},
        onVideoItemClick = {},
        onVideoItemChecked = {},
        assetVideoMoreClick = {},
        assetMoreClick = { _, _ -> },
        onAssetItemChecked = { _, _ -> },
        onAssetCatalogItemClick = {},
        onAssetPageChanged = {},
        onChatRefresh = {},
        onChatLoadMore = {},
        onVideoRefresh = {},
        onVideoLoadMore = {},
        onAssetRefresh = {},
        onAssetLoadMore = {},
        onEmptyBtnClick = {}
    )
}

/**
 * An empty composable that emits no UI.
 */
@Composable
internal fun AssetsEmptyLambda() {
}
