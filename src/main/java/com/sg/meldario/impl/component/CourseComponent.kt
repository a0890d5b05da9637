/*
 * Shows course categories as a scrollable tab row above a horizontal pager with one page per
 * category, and each page lists that category's courses from its own CourseListViewModel. The tab
 * row and the pager share one PagerState, so tapping a tab scrolls the pager and swiping the pager
 * moves the selected tab and its image indicator. Each page keys its ViewModel by category id,
 * refreshes when it first composes, and hands tapped courses to the caller's clickCallBack. A null
 * or empty category list renders nothing.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.sg.zalroren.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.brisarex.components.BaseItemComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.CourseClassicItemBean
import com.sg.meldario.api.bean.CourseItemBean
import com.sg.meldario.impl.vm.CourseListViewModel
import kotlinx.coroutines.launch

@Composable
internal fun CourseEmptyLambda() {
}

/**
 * Fixed 24 dp right-pointing arrow tinted with the color_FFFFFFFF resource; the auto-mirrored icon
 * flips in right-to-left layouts.
 */
@Composable
fun CourseArrowIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = colorResource(R.color.color_FFFFFFFF)
    )
}

/**
 * Course categories as a scrollable tab row, with one pager page of courses per category.
 */
@Composable
fun ColumnScope.CourseComponent(
    list: List<CourseClassicItemBean>?,
    clickCallBack: (item: CourseItemBean) -> Unit
) {
    // The pager state and scope are remembered before the early return, so they are kept across a
    // list that is briefly empty; the page count lambda reads the list size, 0 when null.
    val state = rememberPagerState { list?.size ?: 0 }
    val scope = rememberCoroutineScope()
    // Null and empty lists both stop here, leaving the caller's column with no tabs, spacer or
    // pager.
    if (list.isNullOrEmpty()) {
        return
    }
    PrimaryScrollableTabRow(
        modifier = Modifier.padding(horizontal = 13.dp),
        containerColor = Color.Transparent,
        selectedTabIndex = state.currentPage,
        edgePadding = 0.dp,
        indicator = {
            Box(
                modifier = Modifier
                    .tabIndicatorOffset(state.currentPage)
                    .zIndex(-1f),
                contentAlignment = Alignment.Center
            ) {
                // The indicator image is drawn behind the tab text (zIndex -1) and follows
                // state.currentPage, which moves during a swipe rather than only when it settles.
                Image(
                    modifier = Modifier.size(width = 36.dp, height = 7.dp),
                    painter = painterResource(id = R.mipmap.tab_select_flag),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                )
            }
        },
        divider = {
        },
        minTabWidth = 0.dp,
    ) {

        // Tabs are built in list order, so tab i always targets pager page i; the click uses
        // scrollToPage, which jumps without animation.
        list.forEachIndexed { index, textItem ->
            Box(contentAlignment = Alignment.Center) {
                val text = textItem.name.orEmpty()
                // Styling depends only on currentPage: the selected tab is lime, 22 sp and bold,
                // the others white, 18 sp and weight 400.
                BaseTextComponent(
                    text = text,
                    modifier = Modifier
                        .padding(7.dp)
                        .antiShakeClickable(
                            onClick = {
                                scope.launch { state.scrollToPage(index) }
                            }
                        ),
                    color = if (state.currentPage == index) Color(0xFFC8FF00) else Color.White,
                    fontSize = if (state.currentPage == index) 22.sp else 18.sp,
                    fontWeight = if (state.currentPage == index) FontWeight.Bold else FontWeight(400)
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(24.dp))
    // beyondViewportPageCount = 3 keeps up to three pages on each side of the visible one
    // composed, so their ViewModels start loading before the user swipes to them.
    HorizontalPager(
        state = state,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 3,
    ) { page ->
        val bean = list.getOrNull(page)
        // The ViewModel key falls back to the page index when a category has no classicId; a
        // category with classicId 2 gets "course_vm_2", one with a null id on page 1 gets
        // "course_vm_1".
        val pageClassicId = list.getOrNull(page)?.classicId ?: page
        CourseContentComponent(bean, pageClassicId, clickCallBack = clickCallBack)
    }
}

@Preview
@Composable
fun CourseComponentPreview() {
    // Preview with two categories on a near-black background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFF0D0D0D))
    ) {
        val list = mutableListOf(
            CourseClassicItemBean(1, "基础教程"),
            CourseClassicItemBean(2, "进阶教程"),
        )
        CourseComponent(list = list) {
        }
    }
}

/**
 * Courses of one category with pull-to-refresh and load-more.
 */
@Composable
fun CourseContentComponent(
    bean: CourseClassicItemBean?,
    pageClassicId: Int,
    viewModel: CourseListViewModel = viewModel(key = "course_vm_$pageClassicId"),
    clickCallBack: (CourseItemBean) -> Unit
) {
    // Refresh and load-more flags live in this state; each ViewModel call gets a callback that
    // clears the matching flag when the request finishes.
    val refreshState = rememberUltraSwipeRefreshState()
    val courseList by viewModel.courseList.collectAsState()
    val hasMoreData by viewModel.hasMoreData.collectAsState()
    // bean is null only when the page index is past the list; 0 is then used as the category id
    // for every request.
    val classicId = bean?.classicId ?: 0
    // Runs when the page first composes and again only if the category id changes, not on every
    // recomposition; its callback clears isRefreshing even though this first load never set it.
    LaunchedEffect(classicId) {
        viewModel.refresh(classicId) { refreshState.isRefreshing = false }
    }
    // Pull-to-refresh sets isRefreshing itself before calling the ViewModel; load-more is offered
    // only while hasMoreData is true.
    UltraSwipeRefresh(
        state = refreshState,
        onRefresh = {
            refreshState.isRefreshing = true
            viewModel.refresh(classicId) { refreshState.isRefreshing = false }
        },
        refreshEnabled = true,
        loadMoreEnabled = hasMoreData,
        onLoadMore = {
            refreshState.isLoading = true
            viewModel.loadMore(classicId) { refreshState.isLoading = false }
        },
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxSize(),
            contentPadding = PaddingValues(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Keys must be unique within a LazyColumn, so course ids are expected to be non-null
            // and distinct; a null id maps to key 0.
            items(
                courseList,
                key = { it.id ?: 0 },
            ) { textItem ->
                val text = textItem.title.orEmpty()
                // Each course is a 68 dp rounded card; a tap passes the whole CourseItemBean to
                // clickCallBack through antiShakeClickable.
                BaseItemComponent(
                    title = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(68.dp)
                        .background(Color(0xFF1A1A1D), RoundedCornerShape(22.dp))
                        .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(22.dp))
                        .padding(start = 20.dp, end = 26.dp)
                        .antiShakeClickable(onClick = {
                            clickCallBack(textItem)
                        }),
                    color = Color.White
                ) {
                }
            }
        }
        // The loading indicator follows emptiness alone, so it shows both before the first page
        // arrives and when a category returns no courses.
        LoadingComponent(isLoading = courseList.isEmpty())
    }
}
