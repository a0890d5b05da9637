/*
 * Builds a dark creation screen with a credit and membership pill at the top, then one of three
 * bodies: a tab row with a horizontal pager of category pages, a loading spinner, or an empty
 * state with a retry button. The pager's current page is the shared selection state. Tabs read it
 * to highlight themselves and scroll into view, tab clicks animate it, and a snapshotFlow reports
 * each page change to classicChooseCallBack. Each page looks up its items in itemMap by tab id and
 * asks for data through the same callback when no entry exists yet.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.goneZero
import com.sg.meldario.api.navigateToVideoSearchPage
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationClassicItemBean
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.VideoRatioBean
import com.sg.zalroren.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Renders the whole screen from caller-owned state and reports every user action through
 * callbacks. loading is read only when classicTypeList is null or empty, and itemMap is keyed by
 * each tab's id rather than by page position.
 */
@Composable
fun CreationScreen(
    list: List<VideoRatioBean>?,
    userBean: UserAccountInfoBean?,
    loading: Boolean = true,
    classicTypeList: List<CreationClassicItemBean>?,
    selectCreationClassicBean: CreationClassicItemBean? = null,
    itemMap: Map<Int, ClassicMapListData> = emptyMap(),
    classicChooseCallBack: (Int, CreationClassicItemBean) -> Unit,
    creationChooseCallBack: (CreationClassicItemBean, CreationItemBean) -> Unit = { _, _ -> },
    vipCallBack: () -> Unit = {},
    retryCallBack: () -> Unit = {},
    creditCallBack: () -> Unit = {},
    classicItemCallBack: (CreationClassicItemBean) -> Unit = {},
    classicSelectCallBack: (CreationClassicItemBean) -> Unit = {},
    creationItemCallBack: (CreationItemBean) -> Unit = {}
){

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0D0D0D))
            .statusBarsPadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Modifier order matters here: the first padding acts as an outer margin before the
        // background and border are drawn, and the last padding insets the content inside the
        // circular border.
        Row(
            modifier = Modifier.align(Alignment.End).padding(start = 0.dp, end = 16.dp, top = 15.dp, bottom = 5.dp).background(color = Color(0xFF1A1A1D), shape = CircleShape).border(1.dp, color = Color(0xFF2C2C2C), shape = CircleShape).padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // The credit icon, the amount and the divider share one click target that is separate
            // from the membership text, so each opens a different flow.
            Row(
                modifier = Modifier.antiShakeClickable { creditCallBack() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                Image(
                    painter = painterResource(id = R.mipmap.limit_scope_icon),
                    contentDescription = "积分",
                    modifier = Modifier.size(16.dp)
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Shows "0" when the user bean or its totalCredit is null; otherwise the number is
                // formatted by goneZero.
                BaseTextComponent(
                    text = userBean?.totalCredit?.goneZero() ?: "0",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                BaseTextComponent(text = "|", modifier = Modifier.padding(horizontal = 6.dp), color = Color(0xFFD8D8D8), fontSize = 12.sp)
            }
            BaseTextComponent(text = "开会员", color = Color.White, fontSize = 13.sp, modifier = Modifier.antiShakeClickable { vipCallBack() })
        }

        /*
        *    次级分类和Tab
        */
        Spacer(modifier = Modifier.height(10.dp))

        if (!classicTypeList.isNullOrEmpty()) {
            // indexOf relies on the bean's equality, so a null selection or a bean equal to no
            // element opens on page 0 instead of failing.
            val index = classicTypeList.indexOf(selectCreationClassicBean).takeIf { it != -1 } ?: 0
            val pagerState = rememberPagerState(initialPage = index, pageCount = { classicTypeList.size })
            val coroutineScope = rememberCoroutineScope()
            // The long-running collector below calls through this updated reference, so it uses
            // the latest callback without restarting the effect.
            val callBack by rememberUpdatedState(classicChooseCallBack)

            // The flow emits the initial page when collection starts, so the callback also fires
            // for the first page shown. distinctUntilChanged drops repeated values, and the effect
            // restarts only when the pager state or the list instance changes.
            LaunchedEffect(pagerState, classicTypeList) {
                snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
                    classicTypeList.getOrNull(page)?.let {
                        callBack(page, it)
                    }
                }
            }

            // A tab click only animates the pager; the selection then reaches the tabs and the
            // callback through currentPage, so there is a single source of truth.
            CreationTabRowWithPager(
                tabs = classicTypeList,
                pagerState = pagerState,
                classicSelectCallBack = { index ->
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                }
            )

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(top = 5.dp).fillMaxWidth().weight(1f)
            ) { pageIndex ->
                val tabInfo = classicTypeList[pageIndex]
                // A null value means this tab has no loaded data yet, which the effect at the end
                // of the page uses to trigger a request.
                val itemData = itemMap[tabInfo.id]
                // Category type 3 switches the grid into its template layout.
                val isAIVideoTemplate = tabInfo.category_type == 3

                // Arguments are positional, so their order must match CreationGridList's
                // parameters. The lambda supplies the empty-state message and button text as a
                // pair.
                CreationGridList(
                    list,
                    itemData,
                    isAIVideoTemplate,
                    {
                        // 空状态的提示文案与按钮文案
                        when (tabInfo.category_type) {
                            // Types 2 and 3 get their own empty-state wording; any other type gets
                            // a generic message with a reload button.
                            2 -> "暂无点赞\n点赞的作品将展示在这里" to "去点赞"
                            3 -> "暂无观看历史\n看过的作品将展示在这里" to "去浏览"
                            else -> "暂无数据" to "重新加载"
                        }
                    },
                    { classicItemCallBack(tabInfo)},
                    { classicSelectCallBack(tabInfo) },
                    { creationItem -> creationChooseCallBack(tabInfo, creationItem) },
                    { creationItem -> creationItemCallBack(creationItem) }
                ) {
                    // The empty-state button on a type 2 or 3 tab jumps to the first tab whose
                    // type is neither. For example, tab types [3, 2, 1] scroll to page 2. If every
                    // tab is type 2 or 3, the button does nothing. On any other tab, it works as a
                    // reload through classicItemCallBack.
                    if (tabInfo.category_type == 2 || tabInfo.category_type == 3) {
                        // index and item use the same predicate, so index is a real match whenever
                        // item is non-null. The fallback 0 is reached only when item is null, and
                        // in that case no scroll happens.
                        val index = classicTypeList.indexOfFirst { it.category_type != 2 && it.category_type != 3 }.takeIf { it != -1 } ?: 0
                        val item = classicTypeList.firstOrNull{ it.category_type != 2 && it.category_type != 3 }
                        if (item != null) {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    } else {
                        classicItemCallBack(tabInfo)
                    }
                }

                // Keyed on the tab id, this runs each time the page enters composition, including
                // while it is only partly visible during a swipe. It requests data only when
                // itemMap has no entry for the tab.
                LaunchedEffect(tabInfo.id) {
                    if (itemData == null) {
                        callBack(pageIndex, tabInfo)
                    }
                }
            }
        } else {
            // This branch is reached only when there are no tabs: a spinner while loading,
            // otherwise an empty state whose button calls retryCallBack.
            if (loading) {
                Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color.White)
                }
            } else {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    EmptyCreationContent("暂无数据", "重新加载") {
                        retryCallBack()
                    }
                }
            }
        }
    }
}

/**
 * Preview with two sample tabs and a small item map, rendered without real callbacks.
 */
@Preview
@Composable
fun CreationScreenPreview() {
    val classicTypeList = listOf(
        CreationClassicItemBean(1, "模板广场", -1, 3),
        CreationClassicItemBean(2, "AI小剧场", -1, 2)
    )
    // take(3) on this one-element list yields the same single item.
    val itemList = listOf(
        CreationItemBean(
            id = 1,
            videoUrl = "https://www.w3schools.com/html/mov_bbb.mp4",
            videoName = "秒速五厘米",
            desc = "秒速五厘米，是电影《唐顿庄园》中 played by 汤姆·汉克斯 的一部片段。",
            estimated_credit = 6800f,
            author = "130***0000的作品"
        )
    )
    val isDialogShow1 = remember { mutableStateOf(false) }
    val isConfirmDialogShow1 = remember { mutableStateOf(false) }
    val isConfirmLoading1 = remember { mutableStateOf(true) }
    // The map is built once, so it captures the three state values as they are at that moment;
    // later changes to those states do not reach it.
    val itemMap = remember {
        mapOf(
            1 to ClassicMapListData(itemList, isDialogShow1.value, isConfirmDialogShow1.value, isConfirmLoading1.value),
            2 to ClassicMapListData(itemList.take(3), false, false, true)
        )
    }
    val userAccountInfo = UserAccountInfoBean(totalCredit = 10f)
    CreationScreen(
        list = null,
        userBean = userAccountInfo,
        classicTypeList = classicTypeList,
        selectCreationClassicBean = CreationClassicItemBean(1, "AI小剧场", -1, 3),
        itemMap = itemMap,
        classicChooseCallBack = { index, classic -> },
        classicItemCallBack = {},
        classicSelectCallBack = {},
    )
}


/**
 * 封装的 TabRow 容器。
 * @param tabs Tab 列表。
 * @param pagerState 分页状态，当前页即被选中的 Tab。
 * @param classicSelectCallBack 切换 Tab 调用的回调。
 */
@Composable
fun CreationTabRowWithPager(
    tabs: List<CreationClassicItemBean>,
    pagerState: PagerState,
    classicSelectCallBack: (index: Int) -> Unit
) {
    // Captured during composition because the click lambda below runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Tabs 可横向滚动，占据大部分可用空间
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabs.forEachIndexed { index, tabInfo ->
                val isSelected = pagerState.currentPage == index
                // Each tab remembers its own requester by its position in the loop, so reordering
                // the tabs would reassign requesters.
                val requester = remember { BringIntoViewRequester() }
                // When a tab becomes selected, for example after swiping the pager to a tab that
                // is off-screen, the scrollable row scrolls so that tab is visible.
                LaunchedEffect(isSelected) { if (isSelected) { requester.bringIntoView() } }

                Column(
                    modifier = Modifier
                        .bringIntoViewRequester(requester)
                        .antiShakeClickable {
                            classicSelectCallBack(index)
                        },
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    BaseTextComponent(
                        text = tabInfo.name ?: "",
                        color = if (isSelected) Color.White else Color(0xFF999999),
                        fontSize = 15.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    )

                    // The 4 dp spacer plus the 3 dp indicator matches the 7 dp spacer of
                    // unselected tabs, so the labels stay aligned as the selection changes.
                    if (isSelected) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .width(24.dp)
                                .height(3.dp)
                                .clip(RoundedCornerShape(1.5.dp))
                                .background(Color(0xFFC8FF00))
                        )
                    } else {
                        Spacer(modifier = Modifier.height(7.dp))
                    }
                }
            }
        }

        // The search icon sits outside the scrollable row, so it stays fixed at the end while the
        // tabs scroll.
        Spacer(modifier = Modifier.width(16.dp))

        Image(
            painter = painterResource(id = R.mipmap.ic_search_icon),
            contentDescription = "搜索",
            modifier = Modifier
                .size(21.dp)
                .antiShakeClickable {
                    navigateToVideoSearchPage(context)
                }
        )
    }
}
