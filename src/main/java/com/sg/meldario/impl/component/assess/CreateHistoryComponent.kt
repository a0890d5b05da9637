/*
 * Shows a chat history list with pull-to-refresh and load-more, built from a nullable
 * ChatListData, and shows an empty placeholder with an action button when there is nothing to
 * list. The data's list goes through extractChatList into lazyItemsContent, which draws one
 * ChatItemComponent per entry. Its refresh and load-more flags are copied into the swipe state, so
 * the indicators follow the data. Swipe gestures pass through invokeRefreshIfIdle and
 * invokeLoadMoreIfAvailable before they reach the caller's callbacks.
 */
package com.sg.meldario.impl.component.assess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import com.sg.selnedor.api.bean.ChatItemBean
import com.sg.selnedor.api.bean.ChatListData
import com.sg.brisarex.components.EmptyComponent

@Composable
fun CreateHistoryComponent(
    data: ChatListData?,
    selectionMode: Boolean = false,
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onChatItemClick: (ChatItemBean) -> Unit,
    onChatItemChecked: (ChatItemBean) -> Unit,
    onEmptyBtnClick: () -> Unit
) {
    // Null data gives an empty list, so nothing is drawn in the list.
    val list: List<ChatItemBean> = extractChatList(data)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val refreshState = rememberUltraSwipeRefreshState()
        val lazyListState = rememberLazyListState()
        // Keyed on the flag, so the spinner is updated each time the data's refresh state changes;
        // null data counts as not refreshing.
        LaunchedEffect(data?.isRefreshing) {
            refreshState.isRefreshing = (data?.isRefreshing ?: false)
        }
        // Keyed on the flag, so the load-more indicator follows the data's loading state the same
        // way.
        LaunchedEffect(data?.isLoadingMore) {
            refreshState.isLoading = (data?.isLoadingMore ?: false)
        }
        // Null data turns load-more off, because loadMoreEnabled below is false.
        val hasMoreData = data?.hasMoreData ?: false

        UltraSwipeRefresh(
            modifier = Modifier
                .fillMaxSize(),
            state = refreshState,
            onRefresh = {
                invokeRefreshIfIdle(data, onRefresh)
            },
            onLoadMore = {
                invokeLoadMoreIfAvailable(data, onLoadMore)
            },
            refreshEnabled = true,
            loadMoreEnabled = hasMoreData,
            // Keeps pull gestures working when the content itself cannot scroll
            alwaysScrollable = true
        ) {
            LazyColumn(
                state = lazyListState,
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                lazyItemsContent(
                    list = list,
                    selectionMode = selectionMode,
                    onChatItemClick = onChatItemClick,
                    onChatItemChecked = onChatItemChecked
                )
            }
            // This needs isRefreshing to be exactly false, so null data (where the comparison sees
            // null) shows no placeholder even though the list is empty. The placeholder is drawn
            // over the empty LazyColumn in the same refresh content.
            val isEmptyVisible = list.isEmpty() && data?.isRefreshing == false
            if (isEmptyVisible) {
                EmptyComponent(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    text = "暂无历史项目\n快来创作你的第一条视频吧！",
                    btnText = "去创作",
                    onBtnClick = { invokeEmptyBtnClick(onEmptyBtnClick) }
                )
            }
        }
    }
}

@Preview
@Composable
fun CreateHistoryComponentPreview() {
    // Passes an empty list with every flag false, so the preview shows the empty placeholder.
    CreateHistoryComponent(
        data = ChatListData(emptyList(), false, false, false),
        onRefresh = ::previewRefreshClick,
        onLoadMore = ::previewLoadMoreClick,
        onChatItemClick = ::previewChatItemClick,
        onChatItemChecked = ::previewChatItemChecked,
        onEmptyBtnClick = ::previewEmptyBtnClick
    )
}

/**
 * No-op callbacks, so the preview can be built without a screen or view model.
 */
private fun previewRefreshClick() = Unit

private fun previewLoadMoreClick() = Unit

private fun previewChatItemClick(item: ChatItemBean) = Unit

private fun previewChatItemChecked(item: ChatItemBean) = Unit

private fun previewEmptyBtnClick() = Unit

private fun extractChatList(data: ChatListData?): List<ChatItemBean> {
    return data?.list ?: emptyList()
}

/**
 * A refresh gesture is ignored while a refresh or a load-more is running. For example,
 * isRefreshing false with isLoadingMore true means onRefresh is not called. Null data counts as
 * idle, so the callback runs.
 */
private fun invokeRefreshIfIdle(data: ChatListData?, onRefresh: () -> Unit) {
    val isRefreshing = data?.isRefreshing ?: false
    val isLoadingMore = data?.isLoadingMore ?: false
    if (!isRefreshing && !isLoadingMore) {
        onRefresh()
    }
}

/**
 * The callback runs only when more data exists and no load is running. For example, hasMoreData
 * true with isLoadingMore false calls onLoadMore. Null data never calls it.
 */
private fun invokeLoadMoreIfAvailable(data: ChatListData?, onLoadMore: () -> Unit) {
    val hasMoreData = data?.hasMoreData ?: false
    val isLoadingMore = data?.isLoadingMore ?: false
    if (hasMoreData && isLoadingMore != true) {
        onLoadMore()
    }
}

/**
 * Adds one row per chat item in list order. selectionMode decides whether each row shows its
 * checkbox.
 */
private fun LazyListScope.lazyItemsContent(
    list: List<ChatItemBean>,
    selectionMode: Boolean,
    onChatItemClick: (ChatItemBean) -> Unit,
    onChatItemChecked: (ChatItemBean) -> Unit
) {
    items(items = list) { item ->
        ChatItemComponent(
            item = item,
            showCheckbox = selectionMode,
            onChatItemClick = onChatItemClick,
            onChatItemChecked = onChatItemChecked
        )
    }
}

/**
 * Passes the empty-state button press straight to the caller.
 */
private fun invokeEmptyBtnClick(onEmptyBtnClick: () -> Unit) {
    onEmptyBtnClick()
}
