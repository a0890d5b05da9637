// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh), which no registry here serves:
// the classic header and footer, a spinner and a line of text that follows the pull.
package com.king.ultraswiperefresh.indicator.classic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.UltraSwipeRefreshState

/**
 * Picks the header's or footer's text from its state: busy, pulled past the trigger distance, or
 * short of it; a busy indicator adds a small gray spinner before the text.
 */
@Composable
fun ClassicRefreshHeader(state: UltraSwipeRefreshState, modifier: Modifier = Modifier) {
    val text = when {
        state.isRefreshing -> "正在刷新..."
        state.offset.value >= state.headerTrigger -> "释放立即刷新"
        else -> "下拉刷新"
    }
    ClassicIndicator(text, state.isRefreshing, modifier)
}

@Composable
fun ClassicRefreshFooter(state: UltraSwipeRefreshState, modifier: Modifier = Modifier) {
    val text = when {
        state.isLoading -> "正在加载..."
        -state.offset.value >= state.footerTrigger -> "释放立即加载"
        else -> "上拉加载更多"
    }
    ClassicIndicator(text, state.isLoading, modifier)
}

@Composable
private fun ClassicIndicator(text: String, busy: Boolean, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().height(60.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (busy) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.Gray, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        Text(text = text, color = Color.Gray, fontSize = 14.sp)
    }
}
