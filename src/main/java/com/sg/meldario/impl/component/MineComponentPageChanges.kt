/*
 * Forwards each change of the pager's current page to a callback through PageCollector.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

/** 将 pager 当前页的变化通知给 onPageChanged。 */
private suspend fun PagerState.collectPageChanges(onPageChanged: (Int) -> Unit) {
    // Never returns on its own, and snapshotFlow does not re-emit a page equal to the previous
    // one.
    snapshotFlow { currentPage }.collect(PageCollector(onPageChanged))
}
