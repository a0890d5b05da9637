package com.sg.selvanex

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

/**
 * 经典下拉刷新头部指示器
 */
internal val classicHeaderIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshHeader(it)
}

/**
 * 经典上拉加载底部指示器
 */
internal val classicFooterIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {
    ClassicRefreshFooter(it)
}
