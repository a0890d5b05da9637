/*
 * Draws a full-screen black page with a top bar (a back arrow and a row of tab titles) above a
 * horizontal pager. The caller owns the PagerState, the refresh state, the data beans and every
 * callback, and this composable only passes them on. Tapping a title scrolls the shared
 * PagerState. Each title's style reads currentPage, so the header follows the pager whether the
 * user taps or swipes. Page 0 gets the account bean and view model, and page 1 gets the refresh
 * state, sign-in data and task callbacks. A preview supplies default beans and empty lambdas.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.melberio.ach.impl.vm.TaskPointsCenterViewModel
import com.sg.melberio.api.bean.SignInfoTaskBean
import com.sg.melberio.api.bean.TaskBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

import kotlinx.coroutines.launch

@Composable
fun TaskPointsComponent(
    taskRefreshState: UltraSwipeRefreshState,
    pagerState: PagerState,
    tabs:List<String> = listOf("我的积分","任务中心"),
    signInBean: SignInfoTaskBean?,
    userAccountBean:UserAccountInfoBean?,
    viewModel: TaskPointsCenterViewModel,
    signInCallback: (String) -> Unit,
    taskItemClick: (TaskBean) -> Unit,
    inviteFriendsCallBack: () -> Unit,
    vipCallBack: () -> Unit,
    onBackClick:()->Unit,
    pointsClick: () -> Unit,
    pointsExplainClick: () -> Unit,
    onTaskRefresh:()->Unit,
){
    // The scope is tied to this composition, so a scroll it launched is cancelled if the screen
    // leaves composition. It is needed because scrollToPage is a suspend call and the click
    // handler is not.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box centres the title row over the full width and pins the arrow to the start, so
        // the titles stay centred whatever the arrow's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp)
                    .size(26.dp)
                    .antiShakeClickable {
                        onBackClick.invoke()
                    },
                colorFilter = ColorFilter.tint(Color.White),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The list index doubles as the pager page index. The tabs list and the pager's
                // page count must therefore line up, or a title could point at a page the pager
                // does not have.
                tabs.forEachIndexed { index, title ->
                    Box(
                        modifier = Modifier
                            .wrapContentWidth(),
                    contentAlignment = Alignment.Center
                    ) {
                    // Styling depends on currentPage. For example, with currentPage 1 the second
                    // title is 0xFFC8FF00, 18sp and bold, while the first is white, 13sp and
                    // normal. Reading currentPage here makes the titles recompose when the page
                    // settles after a swipe.
                    BaseTextComponent(
                        text = title,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(horizontal = 5.dp, vertical = 7.dp)
                            .antiShakeClickable {
                                coroutineScope.launch {
                                    // scrollToPage jumps straight to the page without an animated
                                    // scroll.
                                    pagerState.scrollToPage(index)
                                }
                            },
                        textColor = if (pagerState.currentPage == index) Color(0xFFC8FF00) else Color.White,
                        textSize = if (pagerState.currentPage == index) 18.sp else 13.sp,
                        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
                    )
                    }
                }
            }
        }
        // Only pages 0 and 1 have content, so any further page the PagerState allows renders
        // empty.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            if (page == 0) {
                PointsDetailsComponent(userAccountBean,viewModel,inviteFriendsCallBack,vipCallBack,pointsExplainClick)
            } else if (page == 1) {
                TaskCenterComponent(taskRefreshState,userAccountBean,signInBean,signInCallback,taskItemClick,pointsClick,onTaskRefresh)
            }
        }
    }
}

@Preview
@Composable
fun TaskPointsComponentPreview(){
    // Remembering the list keeps the same instance across recompositions, and the page-count
    // lambda reads its size.
    val tabs = remember { listOf("我的积分","任务中心") }
    // The page count comes from tabs.size, so the pager and the title row agree on two pages.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val taskState = rememberUltraSwipeRefreshState()
    val signInBean = SignInfoTaskBean()
    val userAccountBean = UserAccountInfoBean()
    val viewModel: TaskPointsCenterViewModel = viewModel()
    // The eight empty lambdas fill the callback parameters in declaration order, from
    // signInCallback through onTaskRefresh.
    TaskPointsComponent(taskState, pagerState, tabs,signInBean,userAccountBean,viewModel,{},{},{},{},{},{},{},{})
}
