/*
 * Renders a pull-to-refresh, load-more list of asset catalog items for one tab, falling back to an
 * empty-state view with an action button. Loading flags come from the passed data and are copied
 * into the swipe-refresh state by effects, so the caller owns loading status and the component
 * only forwards user gestures through the callbacks.
 */
package com.sg.meldario.impl.component.assess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solravia.selvanex.StringUtils
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetMapListData
import com.sg.brisarex.components.AssetsEmptyComponent
import com.sg.meldario.api.bean.AssetTab
import com.sg.meldario.api.bean.AssetTabType

/**
 * Stateless with respect to list content: every change in items or loading flags must arrive
 * through a new data value.
 */
@Composable
fun AssetsCatalogListComponent(
    tab: AssetTab,
    data: AssetMapListData?,
    selectionMode: Boolean = false,
    onItemChecked: (AssetCatalogItemBean) -> Unit,
    onAssetCatalogItemClick: (AssetCatalogItemBean) -> Unit,
    assetMoreClick: (AssetCatalogItemBean) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onEmptyBtnClick: () -> Unit
) {
    // A null data value is treated as an empty list, so the list renders nothing rather than
    // failing.
    val currentList = data?.list.orEmpty()
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Both states are remembered, so the scroll position and the refresh indicator survive
        // recomposition when data changes.
        val swipeRefreshState = rememberUltraSwipeRefreshState()
        val lazyListState: LazyListState = rememberLazyListState()

        // Keyed on the flag, this runs only when isRefreshing changes; null data maps to false,
        // which hides the indicator.
        LaunchedEffect(data?.isRefreshing) {
            swipeRefreshState.isRefreshing = data?.isRefreshing ?: false
        }

        LaunchedEffect(data?.isLoadingMore) {
            swipeRefreshState.isLoading = data?.isLoadingMore ?: false
        }

        // Gestures are ignored while either load is in progress, so refresh and load-more never
        // overlap from this component's side; load-more also needs hasMoreData to be true.
        UltraSwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { if (data?.isLoadingMore != true && data?.isRefreshing != true) onRefresh() },
            onLoadMore = { if (data?.hasMoreData == true && data?.isLoadingMore != true) onLoadMore() },
            modifier = Modifier.fillMaxSize(),
            swipeEnabled = true,
            refreshEnabled = true,
            loadMoreEnabled = data?.hasMoreData == true,
        ) {
            LazyColumn(
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 20.dp
                ),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // With a null key, items are identified by position only, so inserting at the top
                // shifts the identity of every later row.
                items(
                    count = currentList.size,
                    key = null,
                    contentType = { null },
                    itemContent = { idx ->
                        val item = currentList[idx]
                        AssetCatalogItemComponent(
                            item,
                            selectionMode,
                            onItemChecked,
                            onAssetCatalogItemClick,
                            assetMoreClick
                        )
                    }
                )
            }

            // The empty view needs isRefreshing to be exactly false; with null data the comparison
            // is false, so nothing is shown.
            if (currentList.isEmpty() == true && data?.isRefreshing == false) {
                val emptyTip = StringUtils.nonEmptyOr(
                    tab.name,
                    "暂无合集\n快来创建你的专属角色库吧！"
                )
                // verticalScroll gives the empty view scroll events to pass up to the surrounding
                // swipe container.
                AssetsEmptyComponent(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    emptyTip,
                    "新建文件夹",
                    true,
                    onEmptyBtnClick
                )
            }
        }
    }
}

// 预览
@Composable
@Preview
fun AssetsCatalogListComponentPreview() {
    // The preview passes an empty list with all flags false, so it renders the empty-state branch.
    AssetsCatalogListComponent(
        tab = AssetTab("assets", AssetTabType.ASSET_LIBRARY),
        data = AssetMapListData(emptyList(), false, false,false),
        onItemChecked = { },
        onAssetCatalogItemClick = { },
        onRefresh = { },
        onLoadMore = { },
        assetMoreClick = { },
        onEmptyBtnClick = { }
    )
}
