/*
 * Smoothly scrolls a lazy list forward or back by one item's height in pixels, using whichever
 * list state the given State holds when called.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollByItemHeight(
    itemHeight: Int,
    currentLazyListStateDelegate: State<LazyListState>
) {
    val currentLazyListState = currentLazyListStateDelegate.value

    // Suspends until the 800 ms animation finishes; a negative itemHeight scrolls backward.
    currentLazyListState.animateScrollBy(
        itemHeight.toFloat(),
        animationSpec = tween(durationMillis = 800)
    )
}
