/*
 * Shows a paged asset picker: a header row with an optional back arrow and a scrollable tab strip,
 * an optional strip of already selected assets, and a horizontal pager with one page per tab. The
 * tab list and the pager share one pager state, so tapping a tab scrolls the pager and swiping the
 * pager moves the tab indicator. Each change of the current page is reported through a callback.
 * Each page shows the recent list or a library catalog fed by the caller's data maps. A page that
 * has no data yet asks the caller to refresh it when the page is first composed.
 */
package com.sg.vallator.impl.vm

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetItemListData
import com.sg.vallator.api.bean.AssetMapListData
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.bean.MyAssetTab
import com.sg.vallator.api.bean.MyAssetTabType
import com.sg.vallator.impl.component.SelectedAssetChipComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Holds no asset data of its own: lists and selection come in as parameters, and every refresh,
 * load-more, click and check is sent back through a callback. The caller must pass updated maps to
 * redraw the pages.
 */
@Composable
fun MyAssetsSelectComponent(
    libraryType: Int,
    recentLimit: Int,
    assetDataMap: Map<MyAssetTabType, AssetMapListData?>,  // 各tab数据（ROLE/SCENE/STORYBOARD）
    recentAssetDataMap: Map<AssetsMimeTypeEnum, AssetItemListData?>,
    initialMimeType: AssetsMimeTypeEnum = AssetsMimeTypeEnum.ALL,
    recentIds: List<Int> = emptyList(),
    selectedItems: List<AssetItemBean> = emptyList(),
    initialPage: Int = 0,
    onBack: (() -> Unit)? = null,
    onAssetPageChanged: (pageIndex: Int) -> Unit,  // 页面切换回调
    onAssetCatalogItemClick: (item: AssetCatalogItemBean) -> Unit,  // 分类项点击回调
    onAssetRefresh: (type: MyAssetTabType) -> Unit,  // 刷新回调
    onAssetLoadMore: (type: MyAssetTabType) -> Unit,  // 加载更多回调
    onEmptyBtnClick: (type: MyAssetTabType) -> Unit,  // 空数据操作按钮点击回调
    assetItemClick: (index: Int, assets: List<AssetItemBean>) -> Unit,
    onRecentItemChecked: (asset: AssetItemBean) -> Unit,
    onRecentRefresh: (type: AssetsMimeTypeEnum) -> Unit,
    onRecentLoadMore: (type: AssetsMimeTypeEnum) -> Unit,
) {
    // 1. 根据libraryType生成有序tab列表（保持固定顺序：ROLE→SCENE→STORYBOARD）
    val tabs = remember {
        // Built once per composition with no keys, so a later change of libraryType does not
        // rebuild the tabs. The recent tab is always first, at index 0, and the chip row and the
        // recent page rely on that index.
        buildList {
            add(MyAssetTab("最近项目", MyAssetTabType.RECENT_ASSET))
            // Values 1, 2 and 3 each add a single library tab, which gives two tabs in all. Any
            // other value, such as 0 in the preview, adds all three libraries, which gives four
            // tabs.
            when (libraryType) {
                1 -> add(MyAssetTab("角色库", MyAssetTabType.ROLE_LIBRARY))
                2 -> add(MyAssetTab("场景库", MyAssetTabType.SCENE_LIBRARY))
                3 -> add(MyAssetTab("分镜画板库", MyAssetTabType.STORYBOARD_LIBRARY))
                else -> {
                    add(MyAssetTab("角色库", MyAssetTabType.ROLE_LIBRARY))
                    add(MyAssetTab("场景库", MyAssetTabType.SCENE_LIBRARY))
                    add(MyAssetTab("分镜画板库", MyAssetTabType.STORYBOARD_LIBRARY))
                }
            }
        }
    }
    // 2. 管理页面状态
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { tabs.size })
    // Lets the long-running collector below always call the latest callback without restarting the
    // effect when the caller passes a new lambda.
    val currentOnAssetPageChanged by rememberUpdatedState(onAssetPageChanged)
    val scope = rememberCoroutineScope()

    // Keyed on pagerState, so this starts once. snapshotFlow emits the current page right away, so
    // the callback also fires for initialPage at start. distinctUntilChanged drops repeated
    // values, so a swipe and a tab tap each report a page only once.
    LaunchedEffect(pagerState) {
        // 监听页面滑动，同步更新tab选中状态（如手动滑动切换页面）
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                currentOnAssetPageChanged(page)
            }
    }

    // Stacks the header row, then the optional selected-asset row, then the pager, which fills the
    // remaining height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // 添加返回按钮（放在左侧）
        Row(
            modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The back arrow is only drawn when a back handler is supplied. Otherwise the tab row
            // starts at the left edge.
            if (onBack != null) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 15.dp,end = 2.dp)
                        .size(20.dp)
                        .antiShakeClickable {
                            onBack()
                        },
                    contentScale = ContentScale.Fit,
                )
            }

            // 4. tab 容器区域
            PrimaryScrollableTabRow(
                // 绑定当前选中tab索引（与Pager页面同步）
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.weight(1f), // 占满剩余宽度，靠左显示
                containerColor = Color.Transparent,
                edgePadding = 11.dp, // tab与左右容器的边距
                // 自定义指示器样式（固定宽度的下划线）
                indicator = {
                    // 使用 M3 推荐的指示器组件，跟随选中项索引定位
                    TabRowDefaults.PrimaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(
                            selectedTabIndex = pagerState.currentPage,
                            matchContentSize = false,
                        ),
                        width = 19.dp, // 指示器宽度
                        height = 2.dp, // 指示器高度
                        color = Color(0xFFC8FF00)
                    )
                },
                divider = {},
                minTabWidth = 0.dp,
            ) {
                // Tab order matches page order, so a tab's index is also its pager page and its
                // selection test.
                tabs.forEachIndexed { index, tab ->
                    val isSelected = pagerState.currentPage == index
                    // 未选中tab文字颜色：灰色（#ACACAC）
                    val textColor = colorResource(if (isSelected) R.color.color_FF000000 else R.color.color_FFACACAC)
                    BaseTextComponent(
                        text = tab.name,
                        modifier = Modifier
                            .padding(horizontal = 7.dp, vertical = 2.dp) // tab内文字间距（避免贴边）
                            .antiShakeClickable {
                                // scrollToPage suspends, so it runs in the composition's scope. It
                                // jumps without animation, and the page change then reaches the
                                // snapshotFlow collector above.
                                scope.launch { pagerState.scrollToPage(index) }
                            },
                        color = textColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))

        // 已选中资产横向列表，可左右滑动
        if (pagerState.currentPage != 0 && selectedItems.isNotEmpty()) {
            // Shown only off the recent page (index 0) and only when something is selected.
            // Removing a chip sends the item to onRecentItemChecked, the same callback the recent
            // list uses when an item is checked.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Keys must be unique within the row, so an item whose id is null is keyed by
                // its position instead.
                itemsIndexed(
                    selectedItems,
                    key = { index, it -> it.id ?: "null_$index" },
                ) { _, item ->
                    SelectedAssetChipComponent(
                        item = item,
                        onDeleteClick = { onRecentItemChecked(item) }
                    )
                }
            }
            // Only added together with the chip row, so no gap is left when the row is hidden.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // 6. 页面内容区域
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize() // 占满剩余空间，避免高度塌陷
                .background(Color(0xFFF7F7F7)),  // 内容区背景色
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top
        ) { page ->
            val tab = tabs[page]
            // 按需加载当前tab数据（第一次进入页面时，若数据为空则加载）
            when (tab.type) {
                // The recent page always opens with initialMimeType and marks the ids in
                // recentIds, up to recentLimit.
                MyAssetTabType.RECENT_ASSET -> {
                    RecentAssetListComponent(
                        maxCount = recentLimit,
                        amte = initialMimeType,
                        recentAssetDataMap = recentAssetDataMap,
                        list = recentIds,
                        assetItemClick = assetItemClick,
                        onItemChecked = onRecentItemChecked,
                        onRefresh = onRecentRefresh,
                        onLoadMore = onRecentLoadMore,
                    )

                    // Keyed on page, so this runs when the page enters composition and not when
                    // the maps change. With beyondViewportPageCount = 1, the neighbouring page is
                    // also composed. For example, starting on page 1 also composes pages 0 and 2,
                    // so their refreshes can fire before the user visits them. Refresh is
                    // requested only when the map holds no entry, or a null one, for
                    // initialMimeType.
                    LaunchedEffect(page) {
                        if (recentAssetDataMap[initialMimeType] == null) {
                            onRecentRefresh.invoke(initialMimeType)
                        }
                    }
                }

                else -> {
                    // A null entry means this tab has not been loaded. Any non-null value, even an
                    // empty list, counts as loaded.
                    val data = assetDataMap[tab.type]
                    MyAssetsCatalogListComponent(
                        tab = tab,
                        data = data,
                        onAssetCatalogItemClick = onAssetCatalogItemClick,
                        onRefresh = { onAssetRefresh(tab.type) },
                        onLoadMore = { onAssetLoadMore(tab.type) },
                        onEmptyBtnClick = { onEmptyBtnClick(tab.type) }
                    )

                    // Reads data as it was when the effect launched, and the effect does not rerun
                    // when data later arrives, so each time the page enters composition at most
                    // one refresh is requested.
                    LaunchedEffect(page) {
                        if (data == null) {
                            onAssetRefresh.invoke(tab.type)
                        }
                    }
                }
            }
        }
    }

}

/**
 * libraryType 0 gives all four tabs, so initialPage 1 opens on the role library. The maps are
 * empty, so every page starts with null data.
 */
@Preview
@Composable
fun MyAssetsSelectComponentPreview() {
    MyAssetsSelectComponent(
        libraryType = 0,
        recentLimit = 9,
        assetDataMap = emptyMap(),
        recentAssetDataMap = emptyMap(),
        recentIds = emptyList(),
        selectedItems = emptyList(),
        initialPage = 1,
        onAssetPageChanged = {},
        onAssetCatalogItemClick = {},
        onAssetRefresh = {},
        onAssetLoadMore = {},
        onEmptyBtnClick = {},
        assetItemClick = { _, _ -> },
        onRecentItemChecked = {},
        onRecentRefresh = {},
        onRecentLoadMore = {},
    )
}
