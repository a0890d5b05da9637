/*
 * Shows a list of asset catalog items with pull-to-refresh and automatic load-more, or an
 * empty-state prompt with a create button when there are no items. The caller owns the loading
 * state: its flags in data are copied into the swipe-refresh state by effects. Refresh and
 * load-more gestures call back to the caller only when no other load is running.
 */
package com.sg.vallator.impl.vm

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
import com.solravia.selvanex.SharedHelpers
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetMapListData
import com.sg.vallator.api.bean.MyAssetTab
import com.sg.vallator.api.bean.MyAssetTabType
import com.sg.brisarex.components.AssetsEmptyComponent

@Composable
fun MyAssetsCatalogListComponent(
    tab: MyAssetTab,
    data: AssetMapListData?,
    onAssetCatalogItemClick: (AssetCatalogItemBean) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onEmptyBtnClick: () -> Unit,
) {
    // Null data counts as an empty list, so the LazyColumn shows no rows.
    val list = data?.list ?: emptyList<AssetCatalogItemBean>()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val swipeRefreshState = rememberUltraSwipeRefreshState()
        val listState = rememberLazyListState()
        // This effect runs again only when the flag value changes, and null data counts as not
        // refreshing.
        LaunchedEffect(data?.isRefreshing) {
            swipeRefreshState.isRefreshing = data?.isRefreshing == true
        }
        LaunchedEffect(data?.isLoadingMore) {
            swipeRefreshState.isLoading = data?.isLoadingMore == true
        }
        // Load-more is on only when hasMoreData is true, so null data or a false flag turns it
        // off.
        val canLoadMore = data?.hasMoreData == true
        UltraSwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {
                // Skip while a refresh or a load-more is already running
                if (data?.isLoadingMore == true || data?.isRefreshing == true) {
                    return@UltraSwipeRefresh
                }
                onRefresh.invoke()
            },
            onLoadMore = {
                if (data?.hasMoreData != true || data?.isLoadingMore == true) {
                    return@UltraSwipeRefresh
                }
                onLoadMore.invoke()
            },
            modifier = Modifier.fillMaxSize(),
            refreshEnabled = true,
            loadMoreEnabled = canLoadMore,
            autoLoadMore = true,
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // No key is given, so each row is tied to its position in the list.
                items(list) { assetBean ->
                    MyAssetCatalogItemComponent(assetBean, onAssetCatalogItemClick)
                }
            }
            // The empty state needs a non-null data whose isRefreshing is false. With null data,
            // null == false is false, so neither rows nor the empty view appear.
            if (list.isEmpty() && data?.isRefreshing == false) {
                AssetsEmptyComponent(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    text = SharedHelpers.buildText(tab.name, "暂无合集\n快来创建你的专属角色库吧！"),
                    buttonText = "新建文件夹",
                    showAddIcon = true,
                    onClick = {
                        onEmptyBtnClick.invoke()
                    },
                )
            }
        }

    }
}

@Composable
@Preview
fun MyAssetsCatalogListComponentPreview() {
    val tab = MyAssetTab(
        name = "assets",
        type = MyAssetTabType.ROLE_LIBRARY
    )
    // An empty list with all flags false passes the check above, so the preview shows the empty
    // state.
    val data = AssetMapListData(
        list = listOf(),
        isRefreshing = false,
        isLoadingMore = false,
        hasMoreData = false
    )
    // The trailing lambda is onEmptyBtnClick, and the three empty lambdas before it are the item
    // click, refresh and load-more callbacks.
    MyAssetsCatalogListComponent(tab, data, {}, {}, {}) {

    }
}
