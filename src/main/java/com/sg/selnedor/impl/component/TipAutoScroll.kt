/*
 * Advances a tips pager by one page every 3000 ms, after an initial 3000 ms wait, until the
 * calling coroutine is cancelled. With one tip or none it returns immediately.
 */
package com.sg.selnedor.impl.component

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun tipAutoScroll(tipsCount : Int, tipPagerState: PagerState) {
    if(tipsCount>1){
        delay(3000)
        while (true) {
            tipPagerState.animateScrollToPage(tipPagerState.currentPage + 1)
            delay(3000)
        }
    }
}
