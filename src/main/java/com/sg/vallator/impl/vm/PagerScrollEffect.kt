/*
 * Jumps the pager straight to targetIndex without animation, from a coroutine.
 */
package com.sg.vallator.impl.vm

import androidx.compose.foundation.pager.PagerState

suspend fun scrollPagerToPage(pagerState: PagerState, targetIndex: Int) {
    pagerState.scrollToPage(targetIndex)
}
