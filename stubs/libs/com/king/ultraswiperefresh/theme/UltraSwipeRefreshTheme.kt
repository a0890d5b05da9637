// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh), which no registry here serves:
// the app-wide default indicators.
package com.king.ultraswiperefresh.theme

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader

data class UltraSwipeRefreshConfig(
    val headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = { ClassicRefreshHeader(it) },
    val footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = { ClassicRefreshFooter(it) },
)

object UltraSwipeRefreshTheme {
    /** Defaults of every UltraSwipeRefresh that names no indicator of its own. */
    var config = UltraSwipeRefreshConfig()
}
