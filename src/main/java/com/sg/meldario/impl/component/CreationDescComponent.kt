/*
 * Shows a vertical feed of creation videos that supports pull-to-refresh and load-more, or an
 * empty-state prompt with a refresh button when there is nothing to show. The pager opens on the
 * page that matches the passed bean. Each page is a SameVideoPlayer, and only the page the pager
 * has settled on is marked active and reported. Effects copy the refresh and load-more flags from
 * the data object into the UltraSwipeRefresh state, and the gestures call back only when no
 * request is already running. A one-shot flag fires scrollCallBack the first time the pager starts
 * scrolling.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.zalroren.R

/**
 * 创作文描组件
 */
@Composable
fun CreationDescComponent(
    creationAllDataList: ClassicMapListData?,
    bean: CreationItemBean?,
    isActive: Boolean,
    showArrow: Boolean,
    onRefreshClick: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onVideoClick: () -> Unit = {},
    onCreationClick: (CreationItemBean) -> Unit = {},
    scrollCallBack: () -> Unit,
    toggleFullScreenCallBack: () -> Unit,
    likeClickCallBack: (CreationItemBean) -> Unit,
    onShareClick: (CreationItemBean) -> Unit,
    reportVideoCallBack: (CreationItemBean) -> Unit,
    feedBackVideoCallBack: (CreationItemBean) -> Unit,
    onCommentSubmit: (CreationItemBean, String) -> Unit = { _, _ -> }
) {
    // A null data object and a null list both become an empty list, so the empty state covers both
    // cases.
    val list = creationAllDataList?.list ?: emptyList()
    if (list.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0D0D0D)),
            contentAlignment = Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BaseTextComponent(text = "暂无视频", textColor = Color.Gray, fontSize = 18.sp)
                BaseTextComponent(
                    text = "点击刷新",
                    modifier = Modifier
                        .background(Color.Gray)
                        .padding(horizontal = 15.dp, vertical = 10.dp)
                        .antiShakeClickable { onRefreshClick() }
                )
            }
        }
        // Returning here keeps the code below from running on an empty list, where lastIndex is -1
        // and coerceIn(0, -1) would throw because the range is empty.
        return
    }
    // Matches by id when the bean has one and by equality otherwise. A miss gives -1, which
    // coerceIn clamps to page 0. For example, a bean with id 7 that is absent from a 5-item list
    // starts at page 0, and a null bean also starts at 0.
    val startIndex = bean?.let { currentBean ->
        if (currentBean.id != null) {
            list.indexOfFirst { it.id == currentBean.id }
        } else {
            list.indexOf(currentBean)
        }.coerceIn(0, list.lastIndex)
    } ?: 0
    // initialPage is only used when the state is first remembered, so a later change of bean does
    // not move the pager. The page-count lambda reads list.size each time it is called.
    val pagerState = rememberPagerState(
        initialPage = startIndex
    ) { list.size }
    val refreshState = rememberUltraSwipeRefreshState()

    // 监听刷新状态变化
    LaunchedEffect(creationAllDataList?.isRefreshing) {
        // Comparing with true turns a null flag into false, so the indicator stops when the data
        // object or its flag is missing.
        refreshState.isRefreshing = creationAllDataList?.isRefreshing == true
    }

    // 监听加载更多状态变化
    LaunchedEffect(creationAllDataList?.isLoadingMore) {
        refreshState.isLoading = creationAllDataList?.isLoadingMore == true
    }

    // currentPage 计算
    val currentPage by remember {
        // Wrapping currentPage in derivedStateOf means readers recompose only when the page index
        // changes, not on every scroll frame.
        derivedStateOf { pagerState.currentPage }
    }

    // 🔥 使用 remember 记录是否已触发过滚动回调
    var hasTriggeredScrollCallBack by remember { mutableStateOf(false) }

    // 🔥 使用 LaunchedEffect 监听滚动变化，首次开始滚动时触发回调
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when isScrollInProgress changes. Keying the effect on pagerState
        // keeps this single collector alive across recompositions.
        snapshotFlow { pagerState.isScrollInProgress }
            .collect { isScrolling ->
                if (isScrolling && !hasTriggeredScrollCallBack) {
                    // The flag is set before the callback runs, so scrollCallBack fires at most
                    // once while this remembered state lives.
                    hasTriggeredScrollCallBack = true
                    scrollCallBack.invoke()
                }
            }
    }

    // 计算 hasMoreData
    val hasMoreData = creationAllDataList?.hasMoreData == true

    UltraSwipeRefresh(
        modifier = Modifier
            .fillMaxSize(),
        state = refreshState,
        onRefresh = {
            if (!refreshState.isRefreshing && !refreshState.isLoading) {
                // A refresh is not started while a refresh or a load-more is already in progress.
                onRefreshClick()
            }
        },
        onLoadMore = {
            if (creationAllDataList?.hasMoreData == true && creationAllDataList.isLoadingMore != true) {
                // Loading more needs hasMoreData to be true and no load in progress; a null
                // isLoadingMore counts as not loading. loadMoreEnabled also turns the gesture off
                // when there is no more data.
                onLoadMore()
            }
        },
        loadMoreEnabled = hasMoreData
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(Color(0xFF0D0D0D)),
            contentAlignment = Alignment.TopStart
        ) {
            // Swiping is turned off while isActive is true, and the same value goes to the player
            // as isLandscape. One extra page on each side is composed, so neighbouring players
            // already exist before a swipe.
            VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(1f),
                beyondViewportPageCount = 1,
                userScrollEnabled = isActive.not()
            ) { page ->
                val pageBean = list[page]
                // 🔥 检查当前页面是否是正在播放的页面
                val isCurrentPage = page == currentPage
                // The player's isActive is whether this page is the current page, not the
                // component's isActive parameter.
                SameVideoPlayer(
                        isLandscape = isActive,
                        videoData = pageBean,
                        isActive = isCurrentPage,
                        onCreateClick = onCreationClick,
                        toggleFullScreenCallBack = toggleFullScreenCallBack,
                        likeClickCallBack = likeClickCallBack,
                        onShareClick = onShareClick,
                        feedBackVideoCallBack = feedBackVideoCallBack,
                        onBackPressed = onVideoClick,
                        onEditCallBack = onCommentSubmit
                    )
                // 🔥 当页面确认后调用埋点（当前页面变化时）
                LaunchedEffect(pageBean.video_id, pageBean.id, isCurrentPage) {
                    // The effect restarts when the page's ids or its current-page status change,
                    // but it reports only while the page is current. Off-screen neighbours are
                    // therefore never reported, and coming back to a page reports it again.
                    if (isCurrentPage) {
                        reportVideoCallBack.invoke(pageBean)
                    }
                }
            }
            // The swipe-hint arrow is drawn over the pager only when showArrow is set and isActive
            // is false.
            if (showArrow && !isActive) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_arrow_scroll),
                        contentDescription = "上滑",
                        modifier = Modifier.size(165.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}

/**
 * The preview uses a fixed 375 by 812 dp canvas.
 */
@Preview(showBackground = true, widthDp = 375, heightDp = 812)
@Composable
fun CreationDescComponentPreview() {
    val sample = ClassicMapListData(
        list = listOf(
            CreationItemBean(
                id = 1,
                videoUrl = "https://www.w3schools.com/html/mov_bbb.mp4",
                videoName = "中二病也要谈恋爱",
                desc = "测试111111111111111111111测试111111111111111111111测试111111111111111111111测试111111111111111111111",
                author = "100***0001的作品",
                like_count = 6600
            ),
            CreationItemBean(
                id = 2,
                videoUrl = "https://interactive-examples.mdn.mozilla.net/media/cc0-videos/flower.mp4",
                videoName = "云深不知梦",
                desc = "测试22222测试22222测试22222测试22222测试22222测试22222测试22222测试22222测试22222",
                author = "100***0002的作品",
                like_count = 8200
            )
        ),
        hasMoreData = false,
        isLoadingMore = false,
        isRefreshing = true
    )
    // Passing the second sample item as bean opens the preview on page 1, and isRefreshing set to
    // true shows the refresh indicator.
    CreationDescComponent(
        creationAllDataList = sample,
        bean = sample.list?.get(1),
        isActive = false,
        showArrow = true,
        onVideoClick = {},
        onCreationClick = {},
        scrollCallBack = {},
        toggleFullScreenCallBack = {},
        likeClickCallBack = {},
        onShareClick = {},
        reportVideoCallBack = {},
        feedBackVideoCallBack = {}
    )
}
