// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh), which no registry here serves:
// the state of a pull-to-refresh / pull-up-load-more container, written from the app's callers.
package com.king.ultraswiperefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Stable
class UltraSwipeRefreshState {
    /** True while a refresh runs; the caller sets and clears it, the header stays open meanwhile. */
    var isRefreshing by mutableStateOf(false)

    /** True while a load-more runs; the caller sets and clears it, the footer stays open meanwhile. */
    var isLoading by mutableStateOf(false)

    /** Pull distance in px: above 0 the header is pulled down, below 0 the footer is pulled up. */
    internal val offset = Animatable(0f)

    /** True between the first pulled pixel and the release. */
    internal var isDragging by mutableStateOf(false)

    internal var headerHeight by mutableIntStateOf(0)
    internal var footerHeight by mutableIntStateOf(0)

    /** Pull distance that starts a refresh (header) or a load-more (footer), in px. */
    internal var triggerDistance by mutableFloatStateOf(0f)

    internal val headerTrigger: Float get() = maxOf(headerHeight.toFloat(), triggerDistance)
    internal val footerTrigger: Float get() = maxOf(footerHeight.toFloat(), triggerDistance)
}

@Composable
fun rememberUltraSwipeRefreshState(): UltraSwipeRefreshState = remember { UltraSwipeRefreshState() }
