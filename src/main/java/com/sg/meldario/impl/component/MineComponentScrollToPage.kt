/*
 * Jumps a pager straight to the given tab's page, with no animation.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.pager.PagerState

/** 直接跳转到所选标签对应的页面。 */
private suspend fun scrollToTabPage(pagerState: PagerState, index: Int) {
  pagerState.scrollToPage(index)
}
