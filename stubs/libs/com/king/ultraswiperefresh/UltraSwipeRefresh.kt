// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh), which no registry here serves:
// pull-to-refresh and pull-up-to-load-more around any scrolling content, on Compose nested scroll.
package com.king.ultraswiperefresh

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.king.ultraswiperefresh.theme.UltraSwipeRefreshTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** A pull moves the indicator by half the finger's distance. */
private const val DRAG_RATE = 0.5f

/**
 * Wraps [content]: pulling down past the header's height calls [onRefresh], pulling up past the
 * footer's height at the end of the content calls [onLoadMore]. The caller sets
 * [UltraSwipeRefreshState.isRefreshing] / [UltraSwipeRefreshState.isLoading] while its work runs;
 * the indicator stays open until it clears them.
 *
 * [swipeEnabled] switches both pulls; [alwaysScrollable] lets the pull start on content that
 * does not scroll itself; [autoLoadMore] calls [onLoadMore] as soon as the content reaches its
 * end, without a pull; [triggerLoadMoreWhenCanDrag] calls it while the footer is pulled past its
 * height instead of at the release.
 */
@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    swipeEnabled: Boolean = true,
    alwaysScrollable: Boolean = false,
    autoLoadMore: Boolean = false,
    triggerLoadMoreWhenCanDrag: Boolean = false,
    nestedScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = UltraSwipeRefreshTheme.config.headerIndicator,
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = UltraSwipeRefreshTheme.config.footerIndicator,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    state.triggerDistance = with(LocalDensity.current) { 60.dp.toPx() }
    val refreshAction by rememberUpdatedState(onRefresh)
    val loadMoreAction by rememberUpdatedState(onLoadMore)
    val canRefresh by rememberUpdatedState(swipeEnabled && refreshEnabled)
    val canLoadMore by rememberUpdatedState(swipeEnabled && loadMoreEnabled)
    val loadWhileDragging by rememberUpdatedState(triggerLoadMoreWhenCanDrag)
    val loadAtEnd by rememberUpdatedState(autoLoadMore)

    val puller = remember(state, scope) {
        Puller(
            state, scope,
            canRefresh = { canRefresh }, canLoadMore = { canLoadMore },
            loadWhileDragging = { loadWhileDragging }, loadAtEnd = { loadAtEnd },
            onRefresh = { refreshAction() }, onLoadMore = { loadMoreAction() },
        )
    }

    // The indicator rests open while the caller's work runs, and closes when it ends.
    LaunchedEffect(state, state.isRefreshing, state.isLoading, state.headerHeight, state.footerHeight) {
        if (!state.isDragging) state.offset.animateTo(puller.restingOffset())
    }

    val dragState = rememberDraggableState { puller.pull(it) }
    Box(
        modifier = modifier
            .clipToBounds()
            .nestedScroll(puller)
            .then(
                if (alwaysScrollable) {
                    Modifier.draggable(dragState, Orientation.Vertical, onDragStopped = { puller.release() })
                } else Modifier
            )
    ) {
        val contentShift = if (nestedScrollMode == NestedScrollMode.Translate) 1 else 0
        Box(Modifier.offset { IntOffset(0, state.offset.value.roundToInt() * contentShift) }) {
            content()
        }
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .zIndex(1f)
                .onSizeChanged { state.headerHeight = it.height }
                .offset { IntOffset(0, state.offset.value.coerceAtLeast(0f).roundToInt() - state.headerHeight) }
        ) {
            if (state.offset.value > 0f || state.isRefreshing) headerIndicator(state)
        }
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .zIndex(1f)
                .onSizeChanged { state.footerHeight = it.height }
                .offset { IntOffset(0, state.offset.value.coerceAtMost(0f).roundToInt() + state.footerHeight) }
        ) {
            if (state.offset.value < 0f || state.isLoading) footerIndicator(state)
        }
    }
}

/** Turns the scroll that the content leaves over into a pull of the header or the footer. */
private class Puller(
    private val state: UltraSwipeRefreshState,
    private val scope: CoroutineScope,
    private val canRefresh: () -> Boolean,
    private val canLoadMore: () -> Boolean,
    private val loadWhileDragging: () -> Boolean,
    private val loadAtEnd: () -> Boolean,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
) : NestedScrollConnection {
    private var loadFiredThisDrag = false

    private val busy: Boolean get() = state.isRefreshing || state.isLoading

    fun restingOffset(): Float = when {
        state.isRefreshing -> state.headerHeight.toFloat()
        state.isLoading -> -state.footerHeight.toFloat()
        else -> 0f
    }

    /** Moves the pull by [delta] px of finger travel; returns the travel used. */
    fun pull(delta: Float): Float {
        val current = state.offset.value
        val next = when {
            current > 0f || (current == 0f && delta > 0f) ->
                if (canRefresh() && !busy) (current + delta * DRAG_RATE).coerceAtLeast(0f) else return 0f
            else -> {
                if (!canLoadMore() || busy) return 0f
                if (delta < 0f && loadAtEnd()) { fireLoadMore(); return 0f }
                (current + delta * DRAG_RATE).coerceAtMost(0f)
            }
        }
        if (next == current) return 0f
        state.isDragging = true
        scope.launch { state.offset.snapTo(next) }
        if (next < 0f && -next >= state.footerTrigger && loadWhileDragging()) fireLoadMore()
        return (next - current) / DRAG_RATE
    }

    /** Ends a pull: past the trigger it calls the action, then the indicator settles. */
    fun release() {
        val pulled = state.offset.value
        state.isDragging = false
        if (pulled >= state.headerTrigger && canRefresh() && !busy) onRefresh()
        if (-pulled >= state.footerTrigger && !loadFiredThisDrag && canLoadMore() && !busy) onLoadMore()
        loadFiredThisDrag = false
        scope.launch { state.offset.animateTo(restingOffset()) }
    }

    private fun fireLoadMore() {
        if (loadFiredThisDrag) return
        loadFiredThisDrag = true
        onLoadMore()
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput || !state.isDragging) return Offset.Zero
        val current = state.offset.value
        // Scrolling back towards the content first closes the open indicator.
        val closing = (current > 0f && available.y < 0f) || (current < 0f && available.y > 0f)
        return if (closing) Offset(0f, pull(available.y)) else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y == 0f) return Offset.Zero
        if (source != NestedScrollSource.UserInput) {
            // A fling that reaches the end loads more at once when asked to.
            if (available.y < 0f && loadAtEnd() && canLoadMore() && !busy) fireLoadMore()
            return Offset.Zero
        }
        return Offset(0f, pull(available.y))
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!state.isDragging) return Velocity.Zero
        release()
        return available
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        loadFiredThisDrag = false
        return Velocity.Zero
    }
}
