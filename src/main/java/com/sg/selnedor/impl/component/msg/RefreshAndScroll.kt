/*
 * Ends the swipe refresh, waits 500 ms, then scrolls the list 200 pixels back toward its start.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import kotlinx.coroutines.delay

suspend fun refreshAndScroll(
    refreshState: UltraSwipeRefreshState,
    currentLazyListState: State<LazyListState>,
) {
    refreshState.isRefreshing = false
    delay(500)
    // The list state is read after the delay, so a state replaced during the wait is the one
    // scrolled.
    val state = currentLazyListState.value
    state.scrollBy(-200f)
}
