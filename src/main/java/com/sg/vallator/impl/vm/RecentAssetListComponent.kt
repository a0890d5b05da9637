/*
 * Renders a tabbed, swipeable grid of recent media assets with numbered selection badges,
 * pull-to-refresh and load-more. RecentAssetListComponent picks its tabs from amte, shows a hint
 * row, and hosts a HorizontalPager whose pages each render RecentAssetGridPage with the data
 * looked up in recentAssetDataMap by mime type. Loading is requested upward through onRefresh and
 * onLoadMore, keyed by mime type, and the caller's isRefreshing, isLoadingMore and hasMoreData
 * flags flow back down into the swipe-refresh state. Selection order comes from the caller's list
 * of ids, and each grid cell shows either its 1-based position in that list or an unchecked icon.
 */
package com.sg.vallator.impl.vm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetItemListData
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.impl.component.fetchVideoDuration
import com.sg.brisarex.components.AssetsEmptyComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

import kotlinx.coroutines.launch

/**
 * Stateless container whose data and selection both belong to the caller: list is the ordered ids
 * of selected assets, and maxCount is used only inside the hint text. Taps, checks and loading
 * requests are only forwarded through the callbacks.
 */
@Composable
fun RecentAssetListComponent(
    maxCount: Int,
    amte: AssetsMimeTypeEnum=  AssetsMimeTypeEnum.ALL,
    recentAssetDataMap: Map<AssetsMimeTypeEnum, AssetItemListData?>,
    list: List<Int> = emptyList(),
    assetItemClick: (Int, List<AssetItemBean>) -> Unit,
    onItemChecked: (AssetItemBean) -> Unit,
    onRefresh: (AssetsMimeTypeEnum) -> Unit,
    onLoadMore: (AssetsMimeTypeEnum) -> Unit,
) {
    // Page index indexes both this list and tabList, so the two must keep the same order and
    // length. Neither remember call has a key, so a change to amte after first composition does
    // not rebuild either list. Any amte other than ALL or IMAGE falls into the else branch and
    // yields the VIDEO tab only.
    val tabItemList = remember {
        when(amte){
            AssetsMimeTypeEnum.ALL->{
                listOf(
                    AssetsMimeTypeEnum.ALL,
                    AssetsMimeTypeEnum.IMAGE,
                    AssetsMimeTypeEnum.VIDEO,
                )
            }
            AssetsMimeTypeEnum.IMAGE->{
                listOf(
                    AssetsMimeTypeEnum.IMAGE,
                )
            }
            else->{
                listOf(
                    AssetsMimeTypeEnum.VIDEO,
                )
            }
        }

    }
    // Tab labels shown in the tab row, in the same order as tabItemList.
    val tabList = remember {
        when(amte){
            AssetsMimeTypeEnum.ALL->{
                listOf(
                    "全部",
                    "图片",
                    "视频",
                )
            }
            AssetsMimeTypeEnum.IMAGE->{
                listOf(
                    "图片",
                )
            }
            else->{
                listOf(
                    "视频",
                )
            }
        }
    }
    // Page count follows the label count: 3 pages for ALL and 1 page otherwise.
    val pagerState = rememberPagerState(pageCount = {
        tabList.size
    })
    val coroutineScope = rememberCoroutineScope()
    // Selected asset id -> 1-based selection number
    val selectedIndexMap = remember(list) {
        // Builds the badge numbers from list order. For example, list [42, 7] gives {42→1, 7→2}.
        // If an id appears twice, toMap keeps the later entry, so [42, 7, 42] gives 42→3. The map
        // is rebuilt only when list changes.
        list.mapIndexed { index, id -> id to index + 1 }.toMap()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xfff4f4f7)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tab row appears only when there are three tabs. With a single page, tabs would
            // add nothing.
            if (amte == AssetsMimeTypeEnum.ALL) {
                PrimaryTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = Color.Transparent,
                    indicator = @Composable {
                        TabRowDefaults.PrimaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(
                                pagerState.currentPage,
                                matchContentSize = false
                            ),
                            width = 19.dp,
                            height = 2.dp,
                            color = Color(0xFFC8FF00),
                        )
                    },
                    divider = {},
                    tabs = {
                        tabList.forEachIndexed { index, text ->
                            BaseTextComponent(
                                text = text,
                                modifier = Modifier
                                    .padding(bottom = 2.dp)
                                    .antiShakeClickable {
                                        // A tap scrolls the pager to that page. The row's selected
                                        // index and text colours read pagerState.currentPage, so
                                        // taps and swipes keep the row in step.
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                color = if (pagerState.currentPage == index) colorResource(R.color.color_FF000000) else colorResource(
                                    R.color.color_FFACACAC
                                ),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                )
            }
            //图片上传：10MB以内，限N张，图片会用于场景定版和角色定版
            val hint = "图片上传：10MB以内，限${maxCount}张，图片会用于场景定版和角色定版"
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_asset_hint),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = 3.dp
                        ),
                )
                BaseTextComponent(
                    text = hint,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color(0xFFA4A2A3),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Light,
                )
            }
        }
        // beyondViewportPageCount = 1 keeps the neighbouring page composed as well. Its
        // LaunchedEffect can therefore ask for a refresh before that page is ever shown.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color(0xfff4f4f7)),
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val mimeType = tabItemList[page]
            // A mime type missing from the map yields null, which the grid page treats as an
            // empty, idle list.
            val data = recentAssetDataMap[mimeType]
            RecentAssetGridPage(
                mimeType = mimeType,
                data = data,
                selectedIndexMap = selectedIndexMap,
                assetItemClick = assetItemClick,
                onItemChecked = onItemChecked,
                onRefresh = onRefresh,
                onLoadMore = onLoadMore,
            )
            // Keyed on page only, this runs when the page enters composition, not when data
            // changes. If a refresh comes back empty, the page does not ask again until it leaves
            // composition and is composed anew.
            LaunchedEffect(page) {
                if (data == null || data.list.isNullOrEmpty()) {
                    onRefresh.invoke(mimeType)
                }
            }
        }
    }
}

/**
 * Renders one mime type's assets as a four-column grid inside UltraSwipeRefresh. It mirrors the
 * caller's loading flags into the refresh state and forwards refresh and load-more gestures only
 * when no load is in progress.
 */
@Composable
private fun RecentAssetGridPage(
    mimeType: AssetsMimeTypeEnum,
    data: AssetItemListData?,
    selectedIndexMap: Map<Int, Int>,
    assetItemClick: (Int, List<AssetItemBean>) -> Unit,
    onItemChecked: (AssetItemBean) -> Unit,
    onRefresh: (AssetsMimeTypeEnum) -> Unit,
    onLoadMore: (AssetsMimeTypeEnum) -> Unit,
) {
    // Both null data and a null list inside data become an empty list, so the grid and the empty
    // check never see null.
    val list = data?.list ?: emptyList()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        val refreshState = rememberUltraSwipeRefreshState()
        val gridState = rememberLazyGridState()
        // Each flag is pushed into refreshState only when it changes. A null data object counts as
        // not refreshing and not loading.
        LaunchedEffect(data?.isRefreshing) {
            refreshState.isRefreshing = data?.isRefreshing ?: false
        }
        LaunchedEffect(data?.isLoadingMore) {
            refreshState.isLoading = data?.isLoadingMore ?: false
        }
        val hasMoreData = data?.hasMoreData == true
        // The refresh handler returns early while either a refresh or a load-more is running, so
        // overlapping requests for the same mime type are not sent.
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = {
                if (data?.isLoadingMore == true || data?.isRefreshing == true) return@UltraSwipeRefresh
                onRefresh.invoke(mimeType)
            },
            onLoadMore = {
                if (data?.hasMoreData == true && data?.isLoadingMore != true) {
                    // Load-more is requested only while more data exists and no load-more is
                    // already running. loadMoreEnabled also disables the gesture when hasMoreData
                    // is false.
                    onLoadMore.invoke(mimeType)
                }
            },
            modifier = Modifier.fillMaxSize(),
            refreshEnabled = true,
            loadMoreEnabled = hasMoreData,
            triggerLoadMoreWhenCanDrag = true,
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxSize(),
                state = gridState,
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Items are keyed by asset id, with null ids mapped to 0. A tap passes the item's
                // index together with the whole current list, so the caller can open the item in
                // context.
                itemsIndexed(list, key = { _, it -> it.id ?: 0 }) { index, item ->
                    RecentAssetGridItem(
                        bean = item,
                        integer = item.id?.let { selectedIndexMap[it] },
                        onClick = {
                            assetItemClick.invoke(
                                index,
                                list,
                            )
                        },
                        onItemChecked = {
                            onItemChecked.invoke(item)
                        }
                    )
                }
            }
            // The empty view needs isRefreshing to be exactly false. With null data,
            // data?.isRefreshing is null, so nothing is shown until the caller supplies data.
            if (list.isEmpty() && data?.isRefreshing == false) {
                AssetsEmptyComponent(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    text = """
                                            暂无最近项目
                                            快去创建你的专属资产吧！
                                        """.trimIndent()
                )
            }
        }
    }
}

/**
 * Square cell that shows the asset image, a duration badge for assetKind 2, and a top-right
 * selection control. integer is the 1-based selection number, or null when the asset is not
 * selected.
 */
@Composable
internal fun RecentAssetGridItem(
    bean: AssetItemBean,
    integer: Int?,
    onClick: () -> Unit,
    onItemChecked: (AssetItemBean) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(Color(0xFFF0F0F0))
            .antiShakeClickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // For assetKind 2, the loader is given a frame time of 0 ms. For every other kind it gets
        // null. The same placeholder covers both loading and error.
        val url = loadImageCoil(
            any = bean.url,
            placeholder = R.mipmap.ic_asset_placeholder,
            error = R.mipmap.ic_asset_placeholder,
            videoFrameMillis = if (bean.assetKind == 2) 0L else null,
        )
        AsyncImage(
            url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Duration is reset to 0 whenever the url changes. A value of 0 means unknown and hides
        // the badge.
        val duration = remember(bean.url) { mutableLongStateOf(0L) }
        val model = duration.longValue
        if (bean.assetKind == 2){
            // Runs once per url, and only for non-empty urls. The fetched value is converted to
            // milliseconds as a Long before being stored in state, which recomposes the cell.
            LaunchedEffect(bean.url) {
                if (bean.url?.isNotEmpty() == true) {
                    duration.longValue = fetchVideoDuration(bean.url!!).toLong()
                }
            }
            // The badge appears only after a positive duration arrives, formatted by
            // DateUtils.stringForTime.
            if (model > 0L) {
                Box(
                    modifier = Modifier
                        .padding(
                            4.dp
                        )
                        .align(Alignment.BottomStart)
                        .background(Color(0x80000000), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    BaseTextComponent(
                        DateUtils.stringForTime(model),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            }
        }

        // Both branches call onItemChecked with the same bean. Whether a tap adds or removes the
        // asset is decided by the caller, which then updates list.
        if (integer == null){
            Icon(
                painterResource(R.mipmap.ic_asset_unselected),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(22.dp)
                    .align(Alignment.TopEnd)
                    .antiShakeClickable {
                        onItemChecked(bean)
                    },
                tint = Color.Unspecified,
            )

        }else{
            // A selected cell shows its order number in a filled circle, for example 2 for the
            // second selected id.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(22.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        Color(0xFFC8FF00),
                        shape = CircleShape
                    )
                    .antiShakeClickable {
                        onItemChecked(bean)
                    },
                contentAlignment = Alignment.Center
            ){
                BaseTextComponent(
                    integer.toString(),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Uses the default amte ALL, so three tabs are shown. Every page's data is null, so each composed
 * page calls the no-op onRefresh, and no empty view appears because isRefreshing is null rather
 * than false.
 */
@Preview
@Composable
fun RecentAssetListComponentPreview() {
    RecentAssetListComponent(
        maxCount = 9,
        recentAssetDataMap = emptyMap(),
        assetItemClick = { _, _ ->
        },
        onItemChecked = {},
        onRefresh = {},
        onLoadMore = {},
    )
}
