/*
 * Shows creation items in a two-column staggered grid inside a pull-to-refresh container, or a
 * spinner or empty state when there are no items. CreationGridList picks one of three views from
 * ClassicMapListData. It copies that data's refreshing and loading flags into the refresh state
 * through effects. It asks for more items both when the user scrolls near the end and when the
 * user pulls up. refreshIfIdle and loadMoreIfIdle run their callbacks only when the flags allow
 * it. gridContent and gridItems build the grid with one CreationItem per bean.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.VideoRatioBean
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 创作列表组件
 * 负责列表 UI 展示、空状态、分页以及下拉刷新状态同步
 */
@Composable
fun CreationGridList(
    videoRatioList:List<VideoRatioBean>?,
    classicMapListData: ClassicMapListData?,
    isShowDelete: Boolean = false,
    getEmptyCreation:() -> Pair<String, String>,
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    creationItemClickCallBack: (CreationItemBean) -> Unit = { _ -> },
    deleteCallBack: (CreationItemBean) -> Unit = {},
    viewBtnClickCallBack:() -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val templateList = classicMapListData?.list
        // 空状态处理
        if (classicMapListData == null || templateList.isNullOrEmpty()) {
            // A null data object, or one whose isRefreshing is true, shows the spinner. Only
            // loaded data with an empty list and no refresh running shows the empty content, using
            // the two texts from getEmptyCreation. A null isRefreshing counts as not refreshing.
            if (classicMapListData == null || classicMapListData.isRefreshing == true) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color.White)
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    val pair = getEmptyCreation()
                    EmptyCreationContent(pair.first,pair.second,viewBtnClickCallBack)
                }
            }
        } else {
            val refreshState = rememberUltraSwipeRefreshState()
            val lazyListState = rememberLazyStaggeredGridState()
            // Keyed on the flag, so the indicator state is rewritten only when the incoming flag
            // changes; a null flag becomes false.
            LaunchedEffect(classicMapListData.isRefreshing) {
                refreshState.isRefreshing = classicMapListData.isRefreshing == true
            }

            LaunchedEffect(classicMapListData.isLoadingMore) {
                refreshState.isLoading = classicMapListData.isLoadingMore == true
            }
            // The effect restarts when the list size, hasMoreData or isLoadingMore change, so the
            // collector always reads the current list and flags. After a restart the new flow
            // emits the current position again, so a user still at the bottom triggers another
            // load once isLoadingMore turns false.
            LaunchedEffect(lazyListState, templateList.size, classicMapListData.hasMoreData, classicMapListData.isLoadingMore) {
                // 最后一个可见条目进入列表末尾三项内时视为接近底部
                snapshotFlow {
                    val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
                    // With 20 items the threshold is 17, so only indices 18 and 19 count as near
                    // the bottom. With fewer than three items the threshold is negative, so any
                    // visible item counts.
                    lastVisibleItem != null && lastVisibleItem.index > templateList.size - 3
                }
                    .distinctUntilChanged()
                    .collect { isAtBottom: Boolean ->
                        if (isAtBottom &&
                            classicMapListData.hasMoreData &&
                            classicMapListData.isLoadingMore != true &&
                            !refreshState.isLoading
                        ) {
                            onLoadMore()
                        }
                    }
            }
            val canLoadMore = classicMapListData.hasMoreData
            // Keyed on the data and the callback, so the lambda handed to UltraSwipeRefresh always
            // checks the flags of the current data object.
            val refreshBlock = remember(classicMapListData,onRefresh) { { refreshIfIdle(classicMapListData, onRefresh) } }
            val loadMoreBlock = remember(classicMapListData,onLoadMore) { { loadMoreIfIdle(classicMapListData, onLoadMore) } }
            UltraSwipeRefresh(
                state = refreshState,
                onRefresh = refreshBlock,
                onLoadMore = loadMoreBlock,
                modifier = Modifier.fillMaxSize(),
                loadMoreEnabled = canLoadMore,
                content = {
                    gridContent(lazyListState, templateList, videoRatioList, isShowDelete, creationItemClickCallBack, deleteCallBack)
                }
            )
        }
    }
}

private fun refreshIfIdle(data: ClassicMapListData, onRefresh: () -> Unit) {
    // A refresh is dropped while either a refresh or a load-more is running, so the two never
    // overlap.
    if (data.isLoadingMore != true && data.isRefreshing != true) {
        onRefresh()
    }
}

private fun loadMoreIfIdle(data: ClassicMapListData, onLoadMore: () -> Unit) {
    // Unlike the scroll trigger, this check ignores refreshState.isLoading and looks only at the
    // data's flags.
    if (data.hasMoreData && data.isLoadingMore != true) {
        onLoadMore()
    }
}

// 2列网格列表内容
@Composable
private fun gridContent(
    state: LazyStaggeredGridState,
    templateList: List<CreationItemBean>,
    videoRatioList:List<VideoRatioBean>?,
    isShowDelete: Boolean,
    onItemClick: (CreationItemBean) -> Unit,
    onDelete: (CreationItemBean) -> Unit
) {
    // Remembered so the grid gets a new content lambda only when the list, the ratios, the delete
    // flag or the callbacks change.
    val itemContent = remember<LazyStaggeredGridScope.() -> Unit>(templateList, videoRatioList, isShowDelete, onItemClick, onDelete) {
        { gridItems(templateList, videoRatioList, isShowDelete, onItemClick, onDelete, this) }
    }
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        state = state,
        modifier = Modifier.fillMaxSize(),
        content = itemContent
    )
}

private fun gridItems(
    templateList: List<CreationItemBean>,
    videoRatioList:List<VideoRatioBean>?,
    isShowDelete: Boolean,
    onItemClick: (CreationItemBean) -> Unit,
    onDelete: (CreationItemBean) -> Unit,
    scope: LazyStaggeredGridScope
) {
    scope.items(templateList) { bean ->
        val itemClick = remember(onItemClick) { { clickedItem: CreationItemBean -> onItemClick(clickedItem) } }
        CreationItem(
            videoRatios = videoRatioList,
            creationItemBean = bean,
            showDelete = isShowDelete,
            onItemClick = itemClick,
            onDeleteClick = onDelete
        )
    }
}
