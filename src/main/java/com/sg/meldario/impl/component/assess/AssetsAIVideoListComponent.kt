/*
 * Shows a pull-to-refresh, load-more list of video items, or an empty-state prompt when there are
 * none. The caller owns all state: VideoListData supplies the items and the refreshing,
 * loading-more and has-more flags. The component copies those flags into the swipe-refresh state
 * instead of tracking them itself. Refresh and load-more gestures reach the callbacks only when
 * the flags allow them, and item callbacks are handed straight to VideoItemComponent.
 */
package com.sg.meldario.impl.component.assess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.selnedor.api.bean.VideoListData
import com.sg.brisarex.components.EmptyComponent

@Composable
fun AssetsAIVideoListComponent(
    data: VideoListData?,
    selectionMode: Boolean = false, // 是否处于选择模式
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onVideoPlayClick: (VideoItemBean) -> Unit,
    onVideoItemClick: (VideoItemBean) -> Unit,
    onVideoItemChecked: (VideoItemBean) -> Unit,
    assetVideoMoreClick: (VideoItemBean) -> Unit, // 更多
    onEmptyBtnClick: () -> Unit, // 空页面点击
) {
    // Null data yields an empty list, so the LazyColumn draws no rows.
    val itemList = data?.list ?: listOf()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val refreshState = rememberUltraSwipeRefreshState()
        val listState = rememberLazyListState()
        // Keyed on the flag, so the top indicator is updated only when the caller's value changes;
        // null data counts as not refreshing.
        LaunchedEffect(data?.isRefreshing) {
            refreshState.isRefreshing = data?.isRefreshing ?: false
        }

        // The bottom loading indicator follows isLoadingMore the same way, again only when that
        // value changes.
        LaunchedEffect(data?.isLoadingMore) {
            refreshState.isLoading = data?.isLoadingMore ?: false
        }
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = {
                // Only refresh when neither a refresh nor a load-more is running
                if (data?.isLoadingMore != true && data?.isRefreshing != true) {
                    onRefresh()
                }
            },
            onLoadMore = {
                if (data?.hasMoreData == true && data.isLoadingMore != true) {
                    onLoadMore()
                }
            },
            modifier = Modifier.fillMaxSize(),
            refreshEnabled = true,
            loadMoreEnabled = data?.hasMoreData == true,
            alwaysScrollable = true
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(itemList) { item ->
                    VideoItemComponent(
                        item,
                        selectionMode,
                        onVideoPlayClick,
                        onVideoItemClick,
                        onVideoItemChecked,
                        assetVideoMoreClick
                    )
                }
            }
            // Comparing with == false hides the empty view for null data or a null flag, so it
            // shows only once a refresh is known to be finished.
            if (itemList.isEmpty() && data?.isRefreshing == false) {
                val scrollState = rememberScrollState()
                EmptyComponent(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    text = "暂无历史项目\n快来创作你的第一条视频吧！",
                    btnText = "去创作",
                    onBtnClick = { onEmptyBtnClick() }
                )
            }
        }
    }
}

@Preview
@Composable
fun AssetsAIVideoListComponentPreview() {
    // Empty list with isRefreshing=false, so the preview renders the empty-state view.
    AssetsAIVideoListComponent(
        data = VideoListData(list = listOf(), isLoadingMore = false, hasMoreData = false, isRefreshing = false),
        onRefresh = {},
        onLoadMore = {},
        onVideoPlayClick = {},
        onVideoItemClick = {},
        onVideoItemChecked = {},
        assetVideoMoreClick = {},
        onEmptyBtnClick = {}
    )
}
