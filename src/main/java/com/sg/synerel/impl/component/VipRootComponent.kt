/*
 * Renders a full-screen membership purchase screen in Compose, with one page per goods category in
 * a horizontal pager. A scrollable tab row and the pager share one PagerState, so tapping a tab or
 * swiping moves both together. The root composable picks the starting page from selectedGoodsId.
 * It then derives the background gradient and the button and accent colors from the pager's
 * current page, so changing page recolors the whole screen. Purchase, close, points and protocol
 * actions are not handled here; they are passed up through callbacks.
 */
package com.sg.synerel.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.goneZero
import com.sg.zalroren.R
import com.sg.beldelix.Logger
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.bean.VipGoodsClassicBean

import kotlinx.coroutines.launch

/**
 * Preview entry. Because mArrayList is null, VipRootComponent returns before drawing anything, so
 * this preview renders an empty frame.
 */
@Composable
@Preview
private fun VipRootComponentPreview() {
    VipRootComponent(
        isXiTan = true,
        mArrayList = null,
        selectedGoodsId = null,
        onVipScopeClick = {},
        onPointsPackageBuyClick = { _, _, _ -> },
        onCloseClick = {}
    )
}

@Composable
fun VipRootComponent(
    pointsText: String? = null,
    bean: UserAccountInfoBean? = null,
    isXiTan: Boolean = false,
    mArrayList: List<VipGoodsClassicBean>? = null,
    remain: Long = 0,
    selectedGoodsId: Int? = null,
    onVipScopeClick: () -> Unit = {},
    onPointsPackageBuyClick: (VipGoodBean?, PaymentMethod?, Int?) -> Unit = { _, _, _ -> },
    onPointsClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {

    // With a null or empty list nothing is drawn. This check also smart-casts mArrayList to
    // non-null for the rest of the function.
    if (mArrayList.isNullOrEmpty()) return

    // Remembered without keys, so the starting page is computed only once; later changes to
    // selectedGoodsId or the list do not move it. Example: ids [5, 7, 9] with selectedGoodsId 7
    // gives index 1, while an unknown id 42 gives -1 from indexOfFirst, which is clamped to 0.
    val currentPage = remember {
        val goods = mArrayList
        val initialPage = if (selectedGoodsId != null && goods.isNotEmpty()) {
            goods.indexOfFirst { it.id == selectedGoodsId }.coerceAtLeast(0)
        } else 0
        // Clamps the page into 0..size-1, so the initial page always falls inside the list.
        mutableIntStateOf(initialPage.coerceAtMost(goods.size - 1).coerceAtLeast(0))
    }
    // Tab labels, rebuilt only when the list instance changes. A null name becomes an empty label,
    // which keeps tab count equal to item count.
    val strings: List<String> = remember(mArrayList) {
        mArrayList.map { it.name ?: "" }
    }
    // The page count comes from the label list, so pages and tabs stay one-to-one. initialPage is
    // read only when the state is first created.
    val pagerState: PagerState = rememberPagerState(
        initialPage = currentPage.intValue,
        pageCount = {
            strings.size
        }
    )
    val coroutineScope = rememberCoroutineScope()
    // Four diagonal gradients running from the top-right corner to the bottom-left corner; the
    // fourth is solid black. The list is rebuilt on every recomposition.
    val brushList = listOf(
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF303D00),
                Color(0xFF0E1300),
                Color(0xFF0E1300),
                Color(0xFF0E1300),
                Color(0xFF465802)
            ),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        ),
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF3E115E),
                Color(0xFF2A0C41),
                Color(0xFF180824),
                Color(0xFF180824),
                Color(0xFF1D0929),
                Color(0xFF421951)
            ),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        ),
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF112D5E),
                Color(0xFF0C1741),
                Color(0xFF080924),
                Color(0xFF080E24),
                Color(0xFF091429),
                Color(0xFF193A51)
            ),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        ),
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF000000),
                Color(0xFF000000),
                Color(0xFF000000),
                Color(0xFF000000),
                Color(0xFF000000),
                Color(0xFF000000),
            ),
            start = Offset(Float.POSITIVE_INFINITY, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )
    )
    // Recomputed whenever the current page changes. The page is taken modulo 4, so page 5 uses the
    // second gradient. The chosen index is logged at error level each time.
    val backgroundBrush = remember(key1 = pagerState.currentPage) {
        mutableStateOf(
            brushList[pagerState.currentPage % brushList.size].also {
                Logger.error("下标：" + pagerState.currentPage % brushList.size)

            }
        )
    }
    // Only three entries, so the button gradient cycles every three pages while the background
    // cycles every four. For example, page 3 gets the black background with the first button
    // gradient.
    val vipItemSelectBrush = listOf(
        Brush.verticalGradient(listOf(Color(0xFFBFFF00), Color(0xFF00FF00))),
        Brush.verticalGradient(listOf(Color(0xFFE0B6FC), Color(0xFFC164FF))),
        Brush.verticalGradient(listOf(Color(0xFFA3C3FA), Color(0xFF4688FA))),
    )
    // Accent colors matching the end color of each button gradient, indexed the same way: page 4
    // maps to index 1.
    val vipItemColor = listOf(
        Color(0xFF00FF00),
        Color(0xFFC164FF),
        Color(0xFF4688FA),
    )
    // Button gradient for the current page, keyed like the background so all three colors change
    // together.
    val vipItemSelectBrushColor = remember(key1 = pagerState.currentPage) {
        mutableStateOf(vipItemSelectBrush[pagerState.currentPage % vipItemSelectBrush.size])
    }
    val selectColor = remember(key1 = pagerState.currentPage) {
        mutableStateOf(vipItemColor[pagerState.currentPage % vipItemColor.size])
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(
                brush = backgroundBrush.value
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // Null when there is no bean or no totalCredit; VipTopBar then shows "0".
            VipTopBar(
                pointsText = bean?.totalCredit?.let {
                    it.goneZero()
                },
                onCloseClick = onCloseClick,
                onPointsClick = onPointsClick
            )
            // The tab click only supplies an index. Scrolling needs a coroutine because
            // animateScrollToPage suspends until the animation ends.
            VipTabRow(
                names = strings,
                pagerState = pagerState
            ) {
                coroutineScope.launch {
                    // 点击时通过 animateScrollToPage 实现平滑滚动动画
                    pagerState.animateScrollToPage(it)
                }
            }

            // Swipes are allowed, so the current page can change without a tab click; the tab row
            // and colors follow it through pagerState.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = true
            ) { page ->
                currentPage.intValue = page
                // getOrNull guards against a page index beyond the list. A null item falls through
                // to the membership branch.
                val item = mArrayList.getOrNull(page)
                // Only an explicit true selects the points layout; false or a null item shows the
                // membership layout.
                if (item?.isPoints == true) {
                    PointsPurchasePage(
                        vipGoodsClassicBean = item,
                        validUntil = remain,
                        onPayClick = onPointsPackageBuyClick
                    )
                } else {
                    // pointsText is passed as docType, isXiTan toggles the protocol section, and
                    // remain is given as the effective time in seconds. Colors come from the
                    // page-keyed state above.
                    MembershipContentPage(
                        docType = pointsText,
                        showProtocolComponent = isXiTan,
                        vipGoodsInfo = item,
                        effectedTimeInSecond = remain,
                        btnBgColor = vipItemSelectBrushColor.value,
                        accentColor = selectColor.value,
                        isAgreeProtocolChangeCallBack = onVipScopeClick,
                        onPayClick = onPointsPackageBuyClick
                    )
                }
            }

        }
    }

}

/**
 * 标签联动
 */
@Composable
private fun VipTabRow(
    names: List<String>,
    pagerState: PagerState,
    onTabClick: (Int) -> Unit = {}
) {

    // selectedTabIndex reads the pager's current page, so the selected tab follows swipes as well
    // as taps. The indicator and divider are emptied and minTabWidth is zero, so each tab is as
    // wide as its text and selection is drawn by the Box around it.
    PrimaryScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth(),
        containerColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = {},
        divider = {},
        minTabWidth = 0.dp,
    ) {
        // 遍历 list 数据源创建 Tab
        names.forEachIndexed { index, tabName ->
            val isSelected = pagerState.currentPage == index
            // Each tab is a pill with 3dp spacing; only the selected one gets a fill and a border.
            Box(

                modifier = Modifier
                    .padding(horizontal = 3.dp)
                    .background(
                        if (isSelected) {
                            // Half-transparent white fill marks the selected tab; unselected tabs
                            // stay transparent.
                            Color.White.copy(alpha = 0.5f)
                        } else Color.Transparent,
                        RoundedCornerShape(50.dp)
                    )
                    .then(if (isSelected){Modifier.border(
                        1.dp,
                        Color(0xFFFFFFFF),
                        RoundedCornerShape(50.dp)
                    )}else {
                        // Unselected tabs add no border, keeping the modifier chain unchanged.
                        Modifier
                    }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Padding sits before the click modifier, so the 20dp by 12dp padding is outside
                // the clickable area.
                BaseTextComponent(
                    modifier = Modifier
                        .padding(20.dp, 12.dp)
                        .antiShakeClickable {
                            // Hands the tab index back to VipRootComponent, which turns it into an
                            // animated pager scroll.
                            onTabClick(index)
                        },
                    text = tabName,
                    fontSize = 15.sp,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                    textColor = if (isSelected) Color.White else Color.White.copy(alpha = 0.6f),
                )
            }
        }
    }
}


/**
 * Top bar with a close icon on the left and a clickable points pill on the right, 43dp tall.
 */
@Composable
private fun VipTopBar(
    pointsText: String? = null,
    onPointsClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // SpaceBetween together with the weighted Spacer keeps the close icon at the start and the
    // points pill at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(43.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // 左侧关闭图标
        Icon(
            painter = painterResource(R.mipmap.icon_close_icon_one),
            contentDescription = "关闭",
            tint = Color.White,
            modifier = Modifier
                .size(24.dp)
                .antiShakeClickable {
                    // Only forwards the click; closing the screen is left to the caller.
                    onCloseClick()
                }
        )
        // The weighted Spacer takes all spare width, so the pill is pushed against the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // The click modifier comes last in the chain, so the whole pill including its padding
        // responds to taps.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .background(Color(0xFFD7D9D6).copy(alpha = 0.5f), RoundedCornerShape(15.dp))
                .border(1.dp, Color(0xFFD7D9D6), RoundedCornerShape(15.dp))
                .padding(12.dp, 8.dp)
                .antiShakeClickable {
                    onPointsClick()
                }) {

            Image(
                painterResource(R.mipmap.ic_scope_icon),
                contentDescription = "积分",
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Shows "0" when no credit text is supplied.
            BaseTextComponent(
                text = pointsText ?: "0",
                textColor = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }


    }
}
